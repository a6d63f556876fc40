package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

import org.yy.dial.view.ChooseItem;

/**
 * Binding for activity_leadin_setting.
 */
public final class ActivityLeadinSettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ChooseItem optionSelector;

  public ActivityLeadinSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ChooseItem optionSelector) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.optionSelector = optionSelector;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leadin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadinSettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      ChooseItem optionSelector = rootView.findViewById(R.id.option_selector);
      if (optionSelector == null) {
        missingId = "optionSelector";
        break missingId;
      }

      return new ActivityLeadinSettingBinding((LinearLayout) rootView, backButton, optionSelector);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
