package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for float_view.
 */
public final class FloatViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timerText;

  public FloatViewBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView emptyView, @NonNull TextView extraText, @NonNull TextView hintText,
      @NonNull LinearLayout infoContainer, @NonNull TextView nameText,
      @NonNull LinearLayout rootLayout, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.extraText = extraText;
    this.hintText = hintText;
    this.infoContainer = infoContainer;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.timerText = timerText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        missingId = "divider";
        break missingId;
      }

      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        missingId = "emptyView";
        break missingId;
      }

      TextView extraText = rootView.findViewById(R.id.extra_text);
      if (extraText == null) {
        missingId = "extraText";
        break missingId;
      }

      TextView hintText = rootView.findViewById(R.id.hint_text);
      if (hintText == null) {
        missingId = "hintText";
        break missingId;
      }

      LinearLayout infoContainer = rootView.findViewById(R.id.info_container);
      if (infoContainer == null) {
        missingId = "infoContainer";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        missingId = "nameText";
        break missingId;
      }

      LinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        missingId = "rootLayout";
        break missingId;
      }

      TextView timerText = rootView.findViewById(R.id.timer_text);
      if (timerText == null) {
        missingId = "timerText";
        break missingId;
      }

      return new FloatViewBinding((FrameLayout) rootView, divider, emptyView, extraText, hintText,
          infoContainer, nameText, rootLayout, timerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
