package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import org.yy.dial.custom.CustomFragment;

public class CustomStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CustomFragment fragment;

    public CustomStartDateSetListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // month is zero-based; the time of day is 00:00:00.000.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        fragment.startDate = calendar.getTime();
        fragment.binding.tvDateStart.setText(String.format("%d/%d/%d", year, month + 1, dayOfMonth));
    }
}
