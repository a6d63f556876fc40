/*
 * Holds the two text views of the item_task layout. inflate builds the layout unattached, adds it
 * to parent when asked, and passes it to bind. bind looks up tv_sync and then tv_title, and throws
 * naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ItemTaskBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTitle;

  public ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSync,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSync = tvSync;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item's own root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String id;
    missingId: {
      id = "tvSync";
      TextView tvSync = rootView.findViewById(R.id.tv_sync);
      if (tvSync == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when both lookups succeed; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemTaskBinding((ConstraintLayout) rootView, tvSync, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
