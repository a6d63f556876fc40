/*
 * Wraps the views of a notification list item: inflate builds the layout, and bind resolves the
 * three child views by id, failing with the name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ItemNotificationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnReduce,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnReduce = btnReduce;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller's flag decides; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported when it is missing.
    String missingName;
    // Breaking out of this block skips the return and reaches the throw with missingName set to
    // the failed lookup.
    missingId: {
      missingName = "btnReduce";
      ImageView btnReduce = rootView.findViewById(R.id.btn_reduce);
      if (btnReduce == null) {
        break missingId;
      }

      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws.
      return new ItemNotificationBinding((ConstraintLayout) rootView, btnReduce, tvContent, tvTime);
    }
    // Example: without a time view the message ends in tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
