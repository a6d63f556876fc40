package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

import org.yy.dial.view.ChooseItem;

/**
 * Binding for dialog_create_notification.
 */
public final class CreateNotificationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ChooseItem timeItem;

  public CreateNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull Button confirmButton, @NonNull EditText contentEdit, @NonNull ChooseItem timeItem) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentEdit = contentEdit;
    this.timeItem = timeItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNotificationBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        missingId = "closeButton";
        break missingId;
      }

      Button confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      EditText contentEdit = rootView.findViewById(R.id.content_edit);
      if (contentEdit == null) {
        missingId = "contentEdit";
        break missingId;
      }

      ChooseItem timeItem = rootView.findViewById(R.id.time_item);
      if (timeItem == null) {
        missingId = "timeItem";
        break missingId;
      }

      return new CreateNotificationBinding((LinearLayout) rootView, closeButton, confirmButton,
          contentEdit, timeItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
