package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * A view binding for a layout with a left and a right option.
 *
 * <p>An instance of this class can be obtained by calling
 * {@link OptionsBinding#bind(View)}.
 */
public final class OptionsBinding {
  public final TextView tvOptionLeft;

  public final TextView tvOptionRight;

  /**
   * Only the two option text views are kept; both roots are only checked for presence by bind().
   */
  public OptionsBinding(LinearLayout rootView, LinearLayout rootView_,
      TextView tvOptionLeft, TextView tvOptionRight) {
    this.tvOptionLeft = tvOptionLeft;
    this.tvOptionRight = tvOptionRight;
  }

  public static OptionsBinding bind(View rootView) {
    // Looks up the views in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "rootView";
      // findViewById also matches the view it is called on, so this may be the passed root itself.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tvOptionLeft";
      TextView tvOptionLeft = rootView.findViewById(R.id.tv_option_left);
      if (tvOptionLeft == null) {
        break missingId;
      }

      missingId = "tvOptionRight";
      TextView tvOptionRight = rootView.findViewById(R.id.tv_option_right);
      if (tvOptionRight == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, or this cast throws.
      return new OptionsBinding((LinearLayout) rootView, rootView_, tvOptionLeft, tvOptionRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
