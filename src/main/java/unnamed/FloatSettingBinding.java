package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

import org.yy.dial.view.ToggleItem;

/**
 * Binding for float_setting.
 */
public final class FloatSettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ToggleItem floatToggle;

  @NonNull
  public final ToggleItem notificationToggle;

  public FloatSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ToggleItem floatToggle, @NonNull ToggleItem notificationToggle) {
    this.rootView = rootView;
    this.back = back;
    this.floatToggle = floatToggle;
    this.notificationToggle = notificationToggle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatSettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      ToggleItem floatToggle = rootView.findViewById(R.id.float_toggle);
      if (floatToggle == null) {
        missingId = "floatToggle";
        break missingId;
      }

      ToggleItem notificationToggle = rootView.findViewById(R.id.notification_toggle);
      if (notificationToggle == null) {
        missingId = "notificationToggle";
        break missingId;
      }

      return new FloatSettingBinding((LinearLayout) rootView, back, floatToggle,
          notificationToggle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
