package unnamed;

/**
 * Adds the entered number to the number list dialog.
 */
public class AddNumberListener implements Callback3<String> {
    public final NumberListDialog dialog;

    public AddNumberListener(NumberListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(String number) {
        dialog.numbers.add(number);
        dialog.adapter.refresh();
    }
}
