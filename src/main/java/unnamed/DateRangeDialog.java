/*
 * Dialog for picking a start and end date. Each date field opens a picker seeded with the current
 * choice or today, and OK passes both dates to the listener only once both are set. The static
 * accessors expose the binding and date fields to code holding a dialog reference.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.egn.dial.R;

import java.util.Calendar;
import java.util.Date;

public class DateRangeDialog extends Dialog {
  public interface OnDatesSelectedListener {
    void onDatesSelected(Date startDate, Date endDate);
  }

  public DatePickerDialogBinding binding;

  /**
   * Both stay null until set; OK shows a not-empty toast while either is null.
   */
  public Date startDate, endDate;

  public OnDatesSelectedListener listener;

  public DateRangeDialog(Context context, DateRangeDialog.OnDatesSelectedListener listener) {
    super(context);
    setContentView(R.layout.dialog_custom_date);
    this.listener = listener;
    // The layout must contain a view with id rootView, or bind throws.
    binding = DatePickerDialogBinding.bind(findViewById(R.id.rootView));
    binding.btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    binding.tvDateStart.setOnClickListener(v -> {
      // Calendar.MONTH is zero-based, e.g. 0 for January, and is passed to the picker unchanged.
      Calendar calendar = Calendar.getInstance();
      if (startDate != null) {
        calendar.setTime(startDate);
      }
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      new ClearableStartDatePickerDialog(this, getContext(), new StartDatePickerListener(this), year, month, day).show();
    });

    binding.tvDateEnd.setOnClickListener(v -> {
      Calendar calendar = Calendar.getInstance();
      if (endDate != null) {
        calendar.setTime(endDate);
      }
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      new ClearableDatePickerDialog(this, getContext(), new DatePickerListener(this), year, month, day).show();
    });
    binding.btnOk.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (startDate == null || endDate == null) {
          ToastUtils.show(R.string.not_empty);
          return;
        }
        // The dialog is dismissed before the listener runs, so it is already closed if the
        // listener throws.
        dismiss();
        if (DateRangeDialog.this.listener != null) {
          DateRangeDialog.this.listener.onDatesSelected(startDate, endDate);
        }
      }
    });
  }

  public static DatePickerDialogBinding getBinding(DateRangeDialog dialog) {
    return dialog.binding;
  }

  public static void setStartDate(DateRangeDialog dialog, Date date) {
    dialog.startDate = date;
  }

  public static void setEndDate(DateRangeDialog dialog, Date date) {
    dialog.endDate = date;
  }
}
