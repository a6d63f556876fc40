package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import org.yy.dial.custom.CustomFragment;

/**
 * Start date picker of the customer list's time filter; its negative button clears the start date.
 */
public class CustomStartDatePickerDialog extends DatePickerDialog {
    public final CustomFragment fragment;

    public CustomStartDatePickerDialog(CustomFragment fragment, Context context, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int dayOfMonth) {
        super(context, onDateSetListener, year, month, dayOfMonth);
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        super.onClick(dialogInterface, which);
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            fragment.startDate = null;
            fragment.binding.tvDateStart.setText("");
        }
    }
}
