package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class StartDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final DateRangeDialog dialog;

    public StartDatePickerListener(DateRangeDialog owner) {
        this.dialog = owner;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // month is zero-based. The time of day is set to 00:00:00.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        DateRangeDialog.setStartDate(this.dialog, calendar.getTime());
        DateRangeDialog.getBinding(this.dialog).tvDateStart.setText(String.format("%d/%d/%d", Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)));
    }
}
