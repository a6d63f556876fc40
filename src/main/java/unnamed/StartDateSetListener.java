package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import org.yy.dial.dial.manual.DialActivity;

public class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public DialActivity dialActivity;

    public StartDateSetListener(DialActivity activity) {
        this.dialActivity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (dialActivity != null) {
            DialActivity.setStartDate(dialActivity, calendar.getTime());
            dialActivity.binding.tvDateStart.setText(String.format("%d/%d/%d", year, month + 1, dayOfMonth));
        }
    }
}
