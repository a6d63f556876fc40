package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for view_loading_item.
 */
public final class LoadingItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textView;

  public LoadingItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull ImageView statusIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      ImageView statusIcon = rootView.findViewById(R.id.status_icon);
      if (statusIcon == null) {
        missingId = "statusIcon";
        break missingId;
      }

      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }

      return new LoadingItemBinding((LinearLayout) rootView, container, progressBar, statusIcon,
          textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
