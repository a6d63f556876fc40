package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for daily_report_item.
 */
public final class DailyReportItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cDurationText;

  @NonNull
  public final TextView connectedText;

  @NonNull
  public final TextView customText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView totalText;

  public DailyReportItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cDurationText,
      @NonNull TextView connectedText, @NonNull TextView customText, @NonNull TextView dateText,
      @NonNull TextView durationText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.cDurationText = cDurationText;
    this.connectedText = connectedText;
    this.customText = customText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.totalText = totalText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyReportItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView cDurationText = rootView.findViewById(R.id.c_duration_text);
      if (cDurationText == null) {
        missingId = "cDurationText";
        break missingId;
      }

      TextView connectedText = rootView.findViewById(R.id.connected_text);
      if (connectedText == null) {
        missingId = "connectedText";
        break missingId;
      }

      TextView customText = rootView.findViewById(R.id.custom_text);
      if (customText == null) {
        missingId = "customText";
        break missingId;
      }

      TextView dateText = rootView.findViewById(R.id.date_text);
      if (dateText == null) {
        missingId = "dateText";
        break missingId;
      }

      TextView durationText = rootView.findViewById(R.id.duration_text);
      if (durationText == null) {
        missingId = "durationText";
        break missingId;
      }

      TextView totalText = rootView.findViewById(R.id.total_text);
      if (totalText == null) {
        missingId = "totalText";
        break missingId;
      }

      return new DailyReportItemBinding((LinearLayout) rootView, cDurationText, connectedText,
          customText, dateText, durationText, totalText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
