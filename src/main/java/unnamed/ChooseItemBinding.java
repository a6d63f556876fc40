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
 * Binding for view_choose_item.
 */
public final class ChooseItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView textView;

  public ChooseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView label, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.label = label;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView arrowIcon = rootView.findViewById(R.id.arrow_icon);
      if (arrowIcon == null) {
        missingId = "arrowIcon";
        break missingId;
      }

      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        missingId = "label";
        break missingId;
      }

      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }

      return new ChooseItemBinding((LinearLayout) rootView, arrowIcon, label, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
