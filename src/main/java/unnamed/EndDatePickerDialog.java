package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.yy.dial.dial.manual.DialActivity;

/**
 * End date picker of a date filter; its negative button clears the end date.
 */
public class EndDatePickerDialog extends DatePickerDialog {
    public DialActivity dialActivity;

    public EndDatePickerDialog(DialActivity activity, Context context, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int dayOfMonth) {
        super(context, onDateSetListener, year, month, dayOfMonth);
        this.dialActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        super.onClick(dialogInterface, which);
        if (which == DialogInterface.BUTTON_NEGATIVE && dialActivity != null) {
            DialActivity.setEndDate(dialActivity, null);
            dialActivity.binding.tvDateEnd.setText("");
        }
    }
}
