/*
 * Date picker that belongs to a DateRangeDialog and, when its negative button is pressed, also
 * clears that dialog's end date.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ClearableDatePickerDialog extends DatePickerDialog {
    public final DateRangeDialog owner;

    public ClearableDatePickerDialog(DateRangeDialog dateRangeDialog, Context context, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int dayOfMonth) {
        super(context, onDateSetListener, year, month, dayOfMonth);
        this.owner = dateRangeDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The base handling runs first, so the normal date-set behaviour is unchanged for the
        // other buttons.
        super.onClick(dialogInterface, which);
        // negative button clears the selected date
        if (which == -2) {
            // Only the end date is cleared: the owner's stored value becomes null and its end-date
            // text view is emptied through static accessors.
            DateRangeDialog.setEndDate(this.owner, null);
            DateRangeDialog.getBinding(this.owner).tvDateEnd.setText("");
        }
    }
}
