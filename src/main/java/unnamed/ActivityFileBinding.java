package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for activity_file.
 */
public final class ActivityFileBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final Button fileButton;

  public ActivityFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Button downloadButton, @NonNull Button fileButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.fileButton = fileButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      Button downloadButton = rootView.findViewById(R.id.download_button);
      if (downloadButton == null) {
        missingId = "downloadButton";
        break missingId;
      }

      Button fileButton = rootView.findViewById(R.id.file_button);
      if (fileButton == null) {
        missingId = "fileButton";
        break missingId;
      }

      return new ActivityFileBinding((LinearLayout) rootView, backButton, downloadButton,
          fileButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
