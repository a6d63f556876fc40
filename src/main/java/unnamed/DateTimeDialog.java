/*
 * Collects a text and a date-time, then hands both to a TimeSelectedListener. Tapping the time row
 * builds a fresh TimePicker whose selection fills selectedTime and the row's label; confirm checks
 * both values before dismissing and calling back.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.egn.dial.R;

import java.util.Date;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * 创建通知或提醒
 */
public class DateTimeDialog extends Dialog {
    public CreateNotificationBinding binding;
    /**
     * Milliseconds since the epoch; stays 0 until the picker reports a date, which is how confirm
     * tells that no time was chosen.
     */
    public long selectedTime;
    public TimeSelectedListener listener;
    /**
     * Replaced on each showPicker call, so it holds only the latest picker.
     */
    public TimePicker picker;

    public DateTimeDialog(Context context, TimeSelectedListener listener) {
        super(context);
        this.listener = listener;
        // Runs before onCreate, so the colors are set before any picker is built.
        applyColors();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_notification);
        binding = CreateNotificationBinding.bind(findViewById(R.id.rootView));
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.timeItem.setOnClickListener(v -> showPicker());

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.contentEdit.getText().toString();
                // Example: with text typed but no date picked, selectedTime is still 0, so the
                // toast shows and the dialog stays open.
                if (TextUtils.isEmpty(content) || selectedTime <= 0) {
                    ToastUtils.show(R.string.not_empty);
                    return;
                }
                dismiss();
                if (listener != null) listener.onSelected(content, selectedTime);
            }
        });
    }

    /**
     * 时间选择器
     */
    public final void showPicker() {
        long nowTime = System.currentTimeMillis();
        TimePicker.Builder builder = new TimePicker.Builder(
                getContext(), 31, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date selectedDate) {
                selectedTime = selectedDate.getTime();
                binding.timeItem.setContent(DateFormatter.format(
                        selectedDate, "yyyy年MM月dd日 HH:mm"));
            }
        });
        // 365 * 24 * 3600 is 31,536,000 and fits in an int; the trailing 1000L makes the final
        // product a long, 31,536,000,000 ms, so dates run from now to 365 days ahead.
        builder.setRangDate(nowTime, nowTime + 365 * 24 * 3600 * 1000L);
        builder.setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                view.setVisibleItemCount(5);
                // Each column's tag is cast straight to int; columns tagged 1 or 2 wrap around,
                // the others stop at their ends.
                int viewType = (int) view.getTag();
                if (viewType == 1 || viewType == 2) {
                    view.setIsCirculation(true);
                }
            }
        });
        picker = builder.create();
        picker.show();
    }

    public final void applyColors() {
        // These are static fields, so the colors apply to every PickerView in the process, not
        // just this dialog's.
        PickerView.sCenterColor = ToastUtils.getColor(R.color.colorAccent);
        DefaultCenterDecoration.sDefaultLineColor = ToastUtils.getColor(R.color.colorAccent);
    }

    public interface TimeSelectedListener {
        void onSelected(String content, long time);
    }
}
