package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import org.yy.dial.dial.manual.DialActivity;

public class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public DialActivity dialActivity;

    public EndDateSetListener(DialActivity activity) {
        this.dialActivity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (dialActivity != null) {
            DialActivity.setEndDate(dialActivity, calendar.getTime());
            dialActivity.binding.tvDateEnd.setText(String.format("%d/%d/%d", year, month + 1, dayOfMonth));
        }
    }
}
