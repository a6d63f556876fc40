package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for write.
 */
public final class WriteBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView sendButton;

  public WriteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText contentEdit, @NonNull TextView sendButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentEdit = contentEdit;
    this.sendButton = sendButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      EditText contentEdit = rootView.findViewById(R.id.content_edit);
      if (contentEdit == null) {
        missingId = "contentEdit";
        break missingId;
      }

      TextView sendButton = rootView.findViewById(R.id.send_button);
      if (sendButton == null) {
        missingId = "sendButton";
        break missingId;
      }

      return new WriteBinding((LinearLayout) rootView, backButton, contentEdit, sendButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
