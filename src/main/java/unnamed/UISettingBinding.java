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
 * Binding for ui_setting.
 */
public final class UISettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ChooseItem columnItem;

  @NonNull
  public final ChooseItem linesItem;

  public UISettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ChooseItem columnItem, @NonNull ChooseItem linesItem) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.columnItem = columnItem;
    this.linesItem = linesItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UISettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UISettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UISettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      ChooseItem columnItem = rootView.findViewById(R.id.column_item);
      if (columnItem == null) {
        missingId = "columnItem";
        break missingId;
      }

      ChooseItem linesItem = rootView.findViewById(R.id.lines_item);
      if (linesItem == null) {
        missingId = "linesItem";
        break missingId;
      }

      return new UISettingBinding((LinearLayout) rootView, backButton, columnItem, linesItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
