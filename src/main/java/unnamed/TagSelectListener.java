package unnamed;

import java.util.List;

/**
 * Stores the numbers chosen in the number list dialog as the customer's other numbers, joined by ';'.
 */
public class TagSelectListener implements NumberListDialog.SelectionListener {
    public final AddCustomDialog dialog;

    public TagSelectListener(AddCustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(List<String> numbers) {
        dialog.custom.setOthers(String.join(";", numbers));
    }
}
