/*
 * Binds a list item layout that has a title and a description text view. inflate creates the view
 * and may attach it to the parent, then bind looks up both children and throws a
 * NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ItemTaskToChooseBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView titleText;

  public ItemTaskToChooseBinding(@NonNull ConstraintLayout root, @NonNull TextView desText,
      @NonNull TextView titleText) {
    this.root = root;
    this.desText = desText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskToChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_to_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskToChooseBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The field is desText, but the lookup ID and the error name are desTV, so a missing view
      // reports "desTV".
      missingId = "desTV";
      TextView desText = rootView.findViewById(R.id.desTV);
      if (desText == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleText = rootView.findViewById(R.id.titleTV);
      if (titleText == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast fails.
      return new ItemTaskToChooseBinding((ConstraintLayout) rootView, desText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
