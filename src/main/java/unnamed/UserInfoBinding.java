/*
 * Holds typed references to the user-info screen's views. inflate builds the activity_user_info
 * layout, optionally attaches it, and passes the root to bind. bind resolves nineteen views by ID
 * in a fixed order and throws at the first one that is absent. It returns a binding only when
 * every lookup has succeeded.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class UserInfoBinding {
  /**
   * The inflated layout root, also returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View layoutNickName;

  @NonNull
  public final View layoutPhone;

  @NonNull
  public final View layoutPwd;

  @NonNull
  public final TextView tvContentExpire;

  @NonNull
  public final TextView tvContentId;

  @NonNull
  public final TextView tvContentNickName;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvPhone;

  public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button logoutButton,
      @NonNull ImageView backImage, @NonNull ImageView avatarImage, @NonNull View layoutAvatar,
      @NonNull View layoutNickName, @NonNull View layoutPhone, @NonNull View layoutPwd,
      @NonNull TextView tvAvatar, @NonNull TextView tvContentExpire,
      @NonNull TextView tvContentId, @NonNull TextView tvContentNickName,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvExpire, @NonNull TextView tvId,
      @NonNull TextView tvNickName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPwd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.layoutNickName = layoutNickName;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.tvContentExpire = tvContentExpire;
    this.tvContentId = tvContentId;
    this.tvContentNickName = tvContentNickName;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies LayoutParams. The addView below then
    // attaches the view, which means attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // The labelled block ends either by the return with a full binding or by a break taken just
    // after missingId is set. So missingId is always assigned when the throw is reached.
    String missingId;
    missingId: {
      // Lookups stop at the first null. If both iv_back and tv_title are absent, the message names
      // ivBack only.
      Button logoutButton = rootView.findViewById(R.id.btn_logout);
      if (logoutButton == null) {
        // Reported names are camelCase forms of the IDs, such as btnLogout for btn_logout. Search
        // the layout for the snake_case form.
        missingId = "btnLogout";
        break missingId;
      }

      ImageView backImage = rootView.findViewById(R.id.iv_back);
      if (backImage == null) {
        missingId = "ivBack";
        break missingId;
      }

      // The avatarImage field comes from iv_content_avatar, and its error name is ivContentAvatar.
      ImageView avatarImage = rootView.findViewById(R.id.iv_content_avatar);
      if (avatarImage == null) {
        missingId = "ivContentAvatar";
        break missingId;
      }

      View layoutAvatar = rootView.findViewById(R.id.layout_avatar);
      if (layoutAvatar == null) {
        missingId = "layoutAvatar";
        break missingId;
      }

      View layoutNickName = rootView.findViewById(R.id.layout_nick_name);
      if (layoutNickName == null) {
        missingId = "layoutNickName";
        break missingId;
      }

      View layoutPhone = rootView.findViewById(R.id.layout_phone);
      if (layoutPhone == null) {
        missingId = "layoutPhone";
        break missingId;
      }

      View layoutPwd = rootView.findViewById(R.id.layout_pwd);
      if (layoutPwd == null) {
        missingId = "layoutPwd";
        break missingId;
      }

      TextView tvAvatar = rootView.findViewById(R.id.tv_avatar);
      if (tvAvatar == null) {
        missingId = "tvAvatar";
        break missingId;
      }

      TextView tvContentExpire = rootView.findViewById(R.id.tv_content_expire);
      if (tvContentExpire == null) {
        missingId = "tvContentExpire";
        break missingId;
      }

      TextView tvContentId = rootView.findViewById(R.id.tv_content_id);
      if (tvContentId == null) {
        missingId = "tvContentId";
        break missingId;
      }

      TextView tvContentNickName = rootView.findViewById(R.id.tv_content_nick_name);
      if (tvContentNickName == null) {
        missingId = "tvContentNickName";
        break missingId;
      }

      TextView tvDeleteAccount = rootView.findViewById(R.id.tv_delete_account);
      if (tvDeleteAccount == null) {
        missingId = "tvDeleteAccount";
        break missingId;
      }

      TextView tvExpire = rootView.findViewById(R.id.tv_expire);
      if (tvExpire == null) {
        missingId = "tvExpire";
        break missingId;
      }

      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        missingId = "tvId";
        break missingId;
      }

      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        missingId = "tvNickName";
        break missingId;
      }

      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        missingId = "tvPhoneTitle";
        break missingId;
      }

      TextView tvPwd = rootView.findViewById(R.id.tv_pwd);
      if (tvPwd == null) {
        missingId = "tvPwd";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // rootView is cast without a check. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, even though every lookup succeeded.
      return new UserInfoBinding((ConstraintLayout) rootView, logoutButton, backImage,
          avatarImage, layoutAvatar, layoutNickName, layoutPhone, layoutPwd, tvAvatar,
          tvContentExpire, tvContentId, tvContentNickName, tvDeleteAccount, tvExpire, tvId,
          tvNickName, tvPhone, tvPhoneTitle, tvPwd, tvTitle);
    }
    // Builds a message such as "Missing required view with ID: tvPhone". Throwing instead of
    // returning means a caller of bind never receives null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
