/*
 * Builds a holder for the views of the item_fetch layout. inflate creates the root view detached,
 * adds it to the parent if asked, and passes it to bind. bind finds five children by ID and either
 * builds the instance or throws a NullPointerException naming the first ID missing. Only the root
 * and three text views are kept; ivCloud and layoutTask must exist but are not stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

/**
 * A view binding for the item_fetch.xml layout file.
 *
 * <p>An instance of this class can be obtained by calling
 * {@link ItemFetchBinding#inflate(LayoutInflater,ViewGroup,boolean)}.
 */
public final class ItemFetchBinding {
  public final ConstraintLayout rootView;

  public final TextView desTextView;

  public final TextView titleTextView;

  public final TextView countTextView;

  /**
   * Receives the views in bind's lookup order. ivCloud and layoutTask are not kept.
   */
  public ItemFetchBinding(ConstraintLayout rootView, TextView desTV,
      ImageView ivCloud, ConstraintLayout layoutTask,
      TextView titleTV, TextView tvCount) {
    this.rootView = rootView;
    this.desTextView = desTV;
    this.titleTextView = titleTV;
    this.countTextView = tvCount;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFetchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches here. The attach below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFetchBinding bind(View rootView) {
    // Looks up the views in order; the first one missing is named in the exception.
    String missingId;
    // Any missing view jumps to the throw with missingId still holding its name. For example, a
    // layout without tv_count fails with "tvCount" after the first four lookups succeed.
    missingId: {
      missingId = "desTV";
      TextView desTV = rootView.findViewById(R.id.desTV);
      if (desTV == null) {
        break missingId;
      }

      missingId = "ivCloud";
      ImageView ivCloud = rootView.findViewById(R.id.iv_cloud);
      if (ivCloud == null) {
        break missingId;
      }

      missingId = "layoutTask";
      ConstraintLayout layoutTask = rootView.findViewById(R.id.layout_task);
      if (layoutTask == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout.
      return new ItemFetchBinding((ConstraintLayout) rootView, desTV, ivCloud, layoutTask, titleTV,
          tvCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
