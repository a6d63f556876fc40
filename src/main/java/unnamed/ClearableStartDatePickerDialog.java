package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ClearableStartDatePickerDialog extends DatePickerDialog {
    public final DateRangeDialog owner;

    public ClearableStartDatePickerDialog(DateRangeDialog dateRangeDialog, Context context, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int dayOfMonth) {
        super(context, onDateSetListener, year, month, dayOfMonth);
        this.owner = dateRangeDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        super.onClick(dialogInterface, which);
        // negative button clears the selected date
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            DateRangeDialog.setStartDate(this.owner, null);
            DateRangeDialog.getBinding(this.owner).tvDateStart.setText("");
        }
    }
}
