package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

import org.yy.dial.view.SwitchView;

/**
 * Binding for repeat_setting.
 */
public final class RepeatSettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwitchView contactRepeatSwitch;

  @NonNull
  public final SwitchView dbRepeatSwitch;

  public RepeatSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull SwitchView contactRepeatSwitch, @NonNull SwitchView dbRepeatSwitch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contactRepeatSwitch = contactRepeatSwitch;
    this.dbRepeatSwitch = dbRepeatSwitch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repeat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatSettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      SwitchView contactRepeatSwitch = rootView.findViewById(R.id.contact_repeat_switch);
      if (contactRepeatSwitch == null) {
        missingId = "contactRepeatSwitch";
        break missingId;
      }

      SwitchView dbRepeatSwitch = rootView.findViewById(R.id.db_repeat_switch);
      if (dbRepeatSwitch == null) {
        missingId = "dbRepeatSwitch";
        break missingId;
      }

      return new RepeatSettingBinding((LinearLayout) rootView, backButton, contactRepeatSwitch,
          dbRepeatSwitch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
