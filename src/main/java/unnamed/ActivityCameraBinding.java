package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.egn.dial.R;

/**
 * Binding for activity_camera.
 */
public final class ActivityCameraBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final PreviewView previewView;

  public ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull View overlay, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.overlay = overlay;
    this.previewView = previewView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      View overlay = rootView.findViewById(R.id.overlay);
      if (overlay == null) {
        missingId = "overlay";
        break missingId;
      }

      PreviewView previewView = rootView.findViewById(R.id.preview_view);
      if (previewView == null) {
        missingId = "previewView";
        break missingId;
      }

      return new ActivityCameraBinding((FrameLayout) rootView, backButton, overlay, previewView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
