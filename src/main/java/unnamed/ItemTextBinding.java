/*
 * Binds the item_text layout, a FrameLayout root holding one TextView with ID text. inflate
 * creates the view and passes it to bind, which throws NullPointerException naming the ID if the
 * text view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.egn.dial.R;

public final class ItemTextBinding {
  public final FrameLayout rootView;

  public final TextView text;

  public ItemTextBinding(FrameLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTextBinding.bind(root);
  }

  public static ItemTextBinding bind(View rootView) {
    String missingId;
    missingId: {
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      return new ItemTextBinding((FrameLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
