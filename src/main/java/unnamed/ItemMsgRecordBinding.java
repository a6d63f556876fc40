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
 * Binding for item_msg_record.
 */
public final class ItemMsgRecordBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView timeText;

  public ItemMsgRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView numberText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.numberText = numberText;
    this.timeText = timeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecordBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView contentText = rootView.findViewById(R.id.content_text);
      if (contentText == null) {
        missingId = "contentText";
        break missingId;
      }

      TextView numberText = rootView.findViewById(R.id.number_text);
      if (numberText == null) {
        missingId = "numberText";
        break missingId;
      }

      TextView timeText = rootView.findViewById(R.id.time_text);
      if (timeText == null) {
        missingId = "timeText";
        break missingId;
      }

      return new ItemMsgRecordBinding((LinearLayout) rootView, contentText, numberText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
