package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for dialog_max_input.
 */
public final class DialogMaxInputBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView titleText;

  public DialogMaxInputBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull EditText inputEdit, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaxInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_max_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxInputBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      Button cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      Button confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      EditText inputEdit = rootView.findViewById(R.id.input_edit);
      if (inputEdit == null) {
        missingId = "inputEdit";
        break missingId;
      }

      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        missingId = "titleText";
        break missingId;
      }

      return new DialogMaxInputBinding((LinearLayout) rootView, cancelButton, confirmButton,
          inputEdit, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
