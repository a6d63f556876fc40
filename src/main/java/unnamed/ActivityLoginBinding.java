/*
 * Holds typed references to the views of the login layout so callers need no lookups of their own.
 * inflate builds the view tree from R.layout.activity_login and hands its root to bind, which
 * finds each required child by ID and fails fast with the name of the first one absent. The
 * constructor then stores the references as final fields, and callers use getRoot for the view to
 * show and the fields to read input or attach listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ActivityLoginBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final Button completeButton;

  public final LinearLayout wechatLoginButton;

  public final AppCompatCheckBox checkbox;

  public final EditText codeEditText;

  public final EditText loginEditText;

  public final TextView privacy;

  public final TextView tvForget;

  public final TextView tvRegister;

  public final TextView tvWayTip;

  public final TextView userText;

  /**
   * Takes every view bind found, in the same order bind looks them up. It runs no checks of its
   * own; bind is the path that guarantees each argument is non-null.
   */
  public ActivityLoginBinding(ConstraintLayout rootView,
      ImageButton backButton, Button completeButton,
      LinearLayout wechatLoginButton, AppCompatCheckBox checkbox, View dividerPhone,
      EditText codeEditText, EditText loginEditText,
      ImageView ivCode, ImageView ivPhone, ImageView ivWechat,
      TextView privacy, View titleBg, TextView titleTV, TextView tvAgree, TextView tvAnd,
      TextView tvForget, TextView tvRegister,
      TextView tvWayTip, TextView tvWechat, TextView userText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.wechatLoginButton = wechatLoginButton;
    this.checkbox = checkbox;
    this.codeEditText = codeEditText;
    this.loginEditText = loginEditText;
    this.privacy = privacy;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
    this.tvWayTip = tvWayTip;
    this.userText = userText;
  }

  /**
   * Returns the ConstraintLayout that bind was given, the view a caller sets as its content or
   * adds to a container.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the step below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order inside a labeled block. Each null result breaks out of the
   * block and skips the return, so control reaches the throw with missingView naming that view.
   * For example, if R.id.tv_way_tip is absent, the message reads "Missing required view with ID:
   * tvWayTip" and no later view is checked.
   */
  public static ActivityLoginBinding bind(View rootView) {
    // the name of the first view not found ends up in the exception message
    String missingView;
    missingId: {
      missingView = "backBtn";
      ImageButton backButton = rootView.findViewById(R.id.backBtn);
      if (backButton == null) {
        break missingId;
      }

      missingView = "btnComplete";
      Button completeButton = rootView.findViewById(R.id.btn_complete);
      if (completeButton == null) {
        break missingId;
      }

      missingView = "btnWechatLogin";
      LinearLayout wechatLoginButton = rootView.findViewById(R.id.btn_wechat_login);
      if (wechatLoginButton == null) {
        break missingId;
      }

      missingView = "checkbox";
      AppCompatCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingView = "dividerPhone";
      View dividerPhone = rootView.findViewById(R.id.divider_phone);
      if (dividerPhone == null) {
        break missingId;
      }

      missingView = "etCode";
      EditText codeEditText = rootView.findViewById(R.id.et_code);
      if (codeEditText == null) {
        break missingId;
      }

      missingView = "etPhone";
      // The label is etPhone although the reference ends up in loginEditText; the label only feeds
      // the error message.
      EditText loginEditText = rootView.findViewById(R.id.et_phone);
      if (loginEditText == null) {
        break missingId;
      }

      missingView = "ivCode";
      ImageView ivCode = rootView.findViewById(R.id.iv_code);
      if (ivCode == null) {
        break missingId;
      }

      missingView = "ivPhone";
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        break missingId;
      }

      missingView = "ivWechat";
      ImageView ivWechat = rootView.findViewById(R.id.iv_wechat);
      if (ivWechat == null) {
        break missingId;
      }

      missingView = "privacy";
      TextView privacy = rootView.findViewById(R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      missingView = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingView = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingView = "tvAgree";
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      missingView = "tvAnd";
      TextView tvAnd = rootView.findViewById(R.id.tv_and);
      if (tvAnd == null) {
        break missingId;
      }

      missingView = "tvForget";
      TextView tvForget = rootView.findViewById(R.id.tv_forget);
      if (tvForget == null) {
        break missingId;
      }

      missingView = "tvRegister";
      TextView tvRegister = rootView.findViewById(R.id.tv_register);
      if (tvRegister == null) {
        break missingId;
      }

      missingView = "tvWayTip";
      TextView tvWayTip = rootView.findViewById(R.id.tv_way_tip);
      if (tvWayTip == null) {
        break missingId;
      }

      missingView = "tvWechat";
      TextView tvWechat = rootView.findViewById(R.id.tv_wechat);
      if (tvWechat == null) {
        break missingId;
      }

      missingView = "user";
      TextView user = rootView.findViewById(R.id.user);
      if (user == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. rootView must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backButton, completeButton,
          wechatLoginButton, checkbox, dividerPhone, codeEditText, loginEditText, ivCode, ivPhone,
          ivWechat, privacy, titleBg, titleTV, tvAgree, tvAnd, tvForget, tvRegister,
          tvWayTip, tvWechat, user);
    }
    // Only reached through a break, since the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
