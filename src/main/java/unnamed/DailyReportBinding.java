/*
 * Inflates the daily-report activity layout and gathers its tab, clear, back, list and refresh
 * views into one holder. inflate builds the view tree and hands it to bind. bind looks up each
 * required id, and the holder is built only once every lookup has succeeded. The root must be a
 * ConstraintLayout, and a missing id fails at once with an exception instead of leaving a null
 * field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DailyReportBinding {
  public final ConstraintLayout rootView;
  public final ImageButton back;
  public final TextView firstTab;
  public final TextView clearAll;
  public final TextView secondTab;
  public final TextView thirdTab;
  public final TextView customTab;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters keep the lookup names while fields keep tab names: all goes to firstTab, current
   * month to secondTab, last month to thirdTab and self custom to customTab.
   */
  public DailyReportBinding(ConstraintLayout rootView, ImageButton backButton, TextView allButton,
      TextView clearButton, TextView currentMonthButton, TextView lastMonthButton,
      TextView selfCustomButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View titleBg) {
    this.rootView = rootView;
    this.back = backButton;
    this.firstTab = allButton;
    this.clearAll = clearButton;
    this.secondTab = currentMonthButton;
    this.thirdTab = lastMonthButton;
    this.customTab = selfCustomButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  public static DailyReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DailyReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root as the inflated
    // layout itself, since with true inflate would return the parent instead. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_daily_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DailyReportBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the error.
    String missingId;
    // Any failed lookup breaks out of this labelled block to the throw below, and only a full pass
    // reaches the return. For example, if btn_clear is absent, missingId still holds "btnClear"
    // when the break happens, so the message ends with btnClear.
    missing: {
      missingId = "backBtn";
      ImageButton backButton = rootView.findViewById(R.id.backBtn);
      if (backButton == null) {
        break missing;
      }

      missingId = "btnAll";
      TextView allButton = rootView.findViewById(R.id.btn_all);
      if (allButton == null) {
        break missing;
      }

      missingId = "btnClear";
      TextView clearButton = rootView.findViewById(R.id.btn_clear);
      if (clearButton == null) {
        break missing;
      }

      missingId = "btnCurrentMonth";
      TextView currentMonthButton = rootView.findViewById(R.id.btn_current_month);
      if (currentMonthButton == null) {
        break missing;
      }

      missingId = "btnLastMonth";
      TextView lastMonthButton = rootView.findViewById(R.id.btn_last_month);
      if (lastMonthButton == null) {
        break missing;
      }

      missingId = "btnSelfCustom";
      TextView selfCustomButton = rootView.findViewById(R.id.btn_self_custom);
      if (selfCustomButton == null) {
        break missing;
      }

      missingId = "recyclerview";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missing;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missing;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child view was found.
      return new DailyReportBinding((ConstraintLayout) rootView, backButton, allButton, clearButton,
          currentMonthButton, lastMonthButton, selfCustomButton, recyclerView, refreshLayout,
          titleBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
