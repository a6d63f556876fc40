package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * A view binding for a layout with a WeChat button and a title.
 *
 * <p>An instance of this class can be obtained by calling
 * {@link WeChatShareBinding#bind(View)}.
 */
public final class WeChatShareBinding {
  public final TextView btnWechat;

  /**
   * Only btnWechat is kept; the root, rootView_ and title are only checked for presence by bind().
   */
  public WeChatShareBinding(LinearLayout rootView, TextView btnWechat,
      LinearLayout rootView_, TextView title) {
    this.btnWechat = btnWechat;
  }

  public static WeChatShareBinding bind(View rootView) {
    // Looks up the views in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "btnWechat";
      TextView btnWechat = rootView.findViewById(R.id.btn_wechat);
      if (btnWechat == null) {
        break missingId;
      }

      missingId = "rootView";
      // findViewById also matches the view it is called on, so this may be the passed root itself.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, or this cast throws.
      return new WeChatShareBinding((LinearLayout) rootView, btnWechat, rootView_, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
