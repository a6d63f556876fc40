package unnamed;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import com.egn.dial.R;

/**
 * Asks for a whole number (a count, seconds, a limit), opening on the current value; OK hands the
 * number to the callback and closes the dialog.
 */
public class LinesDialog extends InputDialog {

    public Callback3<Integer> numberCallback;

    public LinesDialog(Context context, int title, Callback3<Integer> callback, int current) {
        super(context, title, null, String.valueOf(current));
        this.numberCallback = callback;
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public boolean deliver(String input) {
        String text = input.trim();
        int number;
        try {
            number = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            ToastUtils.show(TextUtils.isEmpty(text) ? R.string.not_empty : R.string.common_input_number);
            return false;
        }
        if (numberCallback != null) {
            numberCallback.onResult(number);
        }
        return true;
    }
}
