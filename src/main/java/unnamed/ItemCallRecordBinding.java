package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for item_call_record.
 */
public final class ItemCallRecordBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView selectIcon;

  public ItemCallRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView infoText,
      @NonNull TextView numberText, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.numberText = numberText;
    this.selectIcon = selectIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView infoText = rootView.findViewById(R.id.info_text);
      if (infoText == null) {
        missingId = "infoText";
        break missingId;
      }

      TextView numberText = rootView.findViewById(R.id.number_text);
      if (numberText == null) {
        missingId = "numberText";
        break missingId;
      }

      ImageView selectIcon = rootView.findViewById(R.id.select_icon);
      if (selectIcon == null) {
        missingId = "selectIcon";
        break missingId;
      }

      return new ItemCallRecordBinding((LinearLayout) rootView, infoText, numberText, selectIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
