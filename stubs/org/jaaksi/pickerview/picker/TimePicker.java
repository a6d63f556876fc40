/*
 * Stand-in for org.jaaksi.pickerview (TimePicker): not served on Maven Central; only the members
 * this app calls.
 */
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * Date/time picker in a dialog: one wheel per field named in the type bits (year, month, day,
 * hour, minute), starting at the range start. OK reports the chosen time, kept inside the range.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_HOUR = 0x08;
    public static final int TYPE_MINUTE = 0x10;

    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final Context context;
    private final int type;
    private final OnTimeSelectListener listener;
    private long startDate;
    private long endDate;
    private Interceptor interceptor;
    private final PickerView[] wheels = new PickerView[TYPES.length];
    private int startYear;
    private Dialog dialog;

    private TimePicker(Builder builder) {
        context = builder.context;
        type = builder.type;
        listener = builder.listener;
        startDate = builder.startDate;
        endDate = builder.endDate;
        interceptor = builder.interceptor;
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startDate = 0;
        private long endDate = Long.MAX_VALUE;
        private Interceptor interceptor;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setRangDate(long startDate, long endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }

    @Override
    public void show() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startDate);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endDate);
        startYear = start.get(Calendar.YEAR);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < TYPES.length; i++) {
            if ((type & TYPES[i]) == 0) {
                continue;
            }
            PickerView wheel = new PickerView(context);
            wheel.setTag(TYPES[i]);
            wheels[i] = wheel;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            if (interceptor != null) {
                interceptor.intercept(wheel, params);
            }
            row.addView(wheel, params);
        }
        fill(wheels[0], startYear, end.get(Calendar.YEAR));
        fill(wheels[1], 1, 12);
        fill(wheels[3], 0, 23);
        fill(wheels[4], 0, 59);
        for (int i = 0; i < TYPES.length; i++) {
            if (wheels[i] != null && i != 2) {
                int value = start.get(FIELDS[i]);
                // Month items run 1..12 while Calendar.MONTH is 0-based, so the value is the index.
                wheels[i].setSelectedPosition(i == 0 ? value - startYear : value);
            }
        }
        fillDays();
        if (wheels[2] != null) {
            wheels[2].setSelectedPosition(start.get(Calendar.DAY_OF_MONTH) - 1);
        }
        PickerView.OnSelectedListener refreshDays = new PickerView.OnSelectedListener() {
            @Override
            public void onSelected(PickerView pickerView, int position) {
                fillDays();
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnSelectedListener(refreshDays);
        }
        if (wheels[1] != null) {
            wheels[1].setOnSelectedListener(refreshDays);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(TimePicker.this, getSelectedDate());
                }
            }
        });
        dialog.show();
    }

    /**
     * The chosen time, moved into the range when the wheels point outside it.
     */
    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (wheels[0] != null) {
            calendar.set(Calendar.YEAR, startYear + wheels[0].getSelectedPosition());
        }
        if (wheels[1] != null) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, wheels[1].getSelectedPosition());
        }
        if (wheels[2] != null) {
            calendar.set(Calendar.DAY_OF_MONTH, wheels[2].getSelectedPosition() + 1);
        }
        if (wheels[3] != null) {
            calendar.set(Calendar.HOUR_OF_DAY, wheels[3].getSelectedPosition());
        }
        if (wheels[4] != null) {
            calendar.set(Calendar.MINUTE, wheels[4].getSelectedPosition());
        }
        long time = Math.max(startDate, Math.min(endDate, calendar.getTimeInMillis()));
        return new Date(time);
    }

    private void fill(PickerView wheel, int from, int to) {
        if (wheel == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int value = from; value <= to; value++) {
            items.add(value < 10 ? "0" + value : String.valueOf(value));
        }
        wheel.setItems(items);
    }

    private void fillDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            calendar.set(Calendar.YEAR, startYear + wheels[0].getSelectedPosition());
        }
        if (wheels[1] != null) {
            calendar.set(Calendar.MONTH, wheels[1].getSelectedPosition());
        }
        fill(wheels[2], 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
