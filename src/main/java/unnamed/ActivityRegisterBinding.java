/*
 * Gives typed access to the views of the activity_register layout. inflate builds the tree from
 * that layout, and bind looks up 19 ids in a fixed order. When all are found, the constructor
 * keeps the root and 10 views as public final fields. The first null lookup instead throws a
 * NullPointerException carrying that view's name, so no partial binding is ever returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ActivityRegisterBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRepeat;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView user;

  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Button btnComplete, @NonNull Button btnSendCode,
      @NonNull AppCompatCheckBox checkbox, @NonNull View dividerPhone, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etRepeat,
      @NonNull ImageView ivCode, @NonNull ImageView ivPhone, @NonNull ImageView ivPwd,
      @NonNull ImageView ivRepeat, @NonNull TextView privacy, @NonNull View titleBg,
      @NonNull TextView titleTv, @NonNull TextView tvAgree, @NonNull TextView tvAnd,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnComplete = btnComplete;
    this.btnSendCode = btnSendCode;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etRepeat = etRepeat;
    this.privacy = privacy;
    this.user = user;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root, with parent used only for layout
    // params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true flag with a null parent fails at addView. A successful add also happens before bind,
    // so a later bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout at the end means rootView must be one. A wrong root type is only
   * detected after all 19 lookups pass.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    // Every break lands on the throw after the block, with missingId set just before the failing
    // lookup, so the message names exactly that view.
    missingId: {
      id = R.id.backBtn;
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      missingId = "btnComplete";
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      missingId = "btnSendCode";
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.checkbox;
      missingId = "checkbox";
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      missingId = "dividerPhone";
      // divider_phone must be present even though no field keeps it; a layout without it makes
      // bind throw with "dividerPhone".
      View dividerPhone = rootView.findViewById(id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      missingId = "etCode";
      // The generic lookup casts to EditText implicitly; a view with this id of another class
      // raises ClassCastException, not the missing-view error.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      missingId = "etPwd";
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_repeat;
      missingId = "etRepeat";
      EditText etRepeat = rootView.findViewById(id);
      if (etRepeat == null) {
        break missingId;
      }

      id = R.id.iv_code;
      missingId = "ivCode";
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      missingId = "ivPhone";
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      missingId = "ivPwd";
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      missingId = "ivRepeat";
      ImageView ivRepeat = rootView.findViewById(id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.privacy;
      missingId = "privacy";
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.titleBg;
      missingId = "titleBg";
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleTV;
      missingId = "titleTV";
      // Reported as titleTV, the resource spelling, while the variable is titleTv.
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_and;
      missingId = "tvAnd";
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.user;
      missingId = "user";
      // Example: with every view present except user, the 18 earlier lookups pass, missingId is
      // "user", and bind throws "Missing required view with ID: user".
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // Several arguments share types such as EditText or ImageView, so reordering them still
      // compiles but fills fields with the wrong widgets.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, backBtn, btnComplete,
          btnSendCode, checkbox, dividerPhone, etCode, etPhone, etPwd, etRepeat, ivCode, ivPhone,
          ivPwd, ivRepeat, privacy, titleBg, titleTv, tvAgree, tvAnd, user);
    }
    // Only a break reaches this line; the message holds the view name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
