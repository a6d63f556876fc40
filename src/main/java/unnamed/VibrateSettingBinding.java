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
import org.yy.dial.view.ToggleItem;

/**
 * Binding for vibrate_setting.
 */
public final class VibrateSettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChooseItem autoDeleteLimit;

  @NonNull
  public final ToggleItem autoDeleteToggle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ToggleItem vibrateToggle;

  public VibrateSettingBinding(@NonNull LinearLayout rootView, @NonNull ChooseItem autoDeleteLimit,
      @NonNull ToggleItem autoDeleteToggle, @NonNull ImageView back,
      @NonNull ToggleItem vibrateToggle) {
    this.rootView = rootView;
    this.autoDeleteLimit = autoDeleteLimit;
    this.autoDeleteToggle = autoDeleteToggle;
    this.back = back;
    this.vibrateToggle = vibrateToggle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VibrateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VibrateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vibrate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VibrateSettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ChooseItem autoDeleteLimit = rootView.findViewById(R.id.auto_delete_limit);
      if (autoDeleteLimit == null) {
        missingId = "autoDeleteLimit";
        break missingId;
      }

      ToggleItem autoDeleteToggle = rootView.findViewById(R.id.auto_delete_toggle);
      if (autoDeleteToggle == null) {
        missingId = "autoDeleteToggle";
        break missingId;
      }

      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      ToggleItem vibrateToggle = rootView.findViewById(R.id.vibrate_toggle);
      if (vibrateToggle == null) {
        missingId = "vibrateToggle";
        break missingId;
      }

      return new VibrateSettingBinding((LinearLayout) rootView, autoDeleteLimit, autoDeleteToggle,
          back, vibrateToggle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
