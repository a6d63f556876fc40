/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from the
 * fragment_settings resource and hands its root to bind. bind looks up each required child by ID
 * and either returns a binding holding them or throws, naming the first one absent. The root must
 * be a ConstraintLayout because bind casts it. Callers read the public final fields after
 * construction, and nothing reassigns them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.egn.dial.R;

import org.yy.dial.view.BtnIconText;
import org.yy.dial.view.IconBtn;

public final class FragmentSettingsBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the view it receives to this type, so a
   * root of any other class fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final View bgMoreSetting;

  public final IconBtn btnAbout;

  public final IconBtn btnAccess;

  public final TextView btnBuy;

  public final View btnBuyOuter;

  public final View btnCloud;

  public final IconBtn btnContact;

  public final IconBtn btnDialSetting;

  public final IconBtn btnFloat;

  public final IconBtn btnHelp;

  public final IconBtn btnMsg;

  public final IconBtn btnPrivacy;

  public final IconBtn btnRate;

  public final IconBtn btnShare;

  public final IconBtn btnUi;

  public final ImageView ivAvatar;

  public final ImageView ivVip;

  public final View titleBg;

  public final TextView tvCloudDes;

  public final TextView tvCloudOpen;

  public final TextView tvUserDes;

  public final TextView tvUserName;

  /**
   * Receives every view bind found, in bind's lookup order, but keeps only some of them as fields.
   * bgService, btnUserInfo, ivCloud, layoutAdContainer, layoutCloud, tvCloudTitle, tvMoreSetting
   * and tvService are accepted and not stored. bind still requires them to exist, but they are not
   * reachable through this binding. The constructor does no checks of its own, so nulls passed
   * directly become null fields.
   */
  public FragmentSettingsBinding(ConstraintLayout rootView, View bgMoreSetting,
      View bgService, IconBtn btnAbout, IconBtn btnAccess,
      TextView btnBuy, View btnBuyOuter, View btnCloud,
      IconBtn btnContact, IconBtn btnDialSetting, IconBtn btnFloat,
      IconBtn btnHelp, IconBtn btnMsg, IconBtn btnPrivacy,
      IconBtn btnRate, IconBtn btnShare, IconBtn btnUi,
      BtnIconText btnUserInfo, ImageView ivAvatar, ImageView ivCloud,
      ImageView ivVip, FrameLayout layoutAdContainer, Group layoutCloud,
      View titleBg, TextView tvCloudDes, TextView tvCloudOpen,
      TextView tvCloudTitle, TextView tvMoreSetting, TextView tvService,
      TextView tvUserDes, TextView tvUserName) {
    this.rootView = rootView;
    this.bgMoreSetting = bgMoreSetting;
    this.btnAbout = btnAbout;
    this.btnAccess = btnAccess;
    this.btnBuy = btnBuy;
    this.btnBuyOuter = btnBuyOuter;
    this.btnCloud = btnCloud;
    this.btnContact = btnContact;
    this.btnDialSetting = btnDialSetting;
    this.btnFloat = btnFloat;
    this.btnHelp = btnHelp;
    this.btnMsg = btnMsg;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnUi = btnUi;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.titleBg = titleBg;
    this.tvCloudDes = tvCloudDes;
    this.tvCloudOpen = tvCloudOpen;
    this.tvUserDes = tvUserDes;
    this.tvUserName = tvUserName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a fresh view tree on each call. The result is a new binding, not one shared with
   * earlier calls.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so layout params can come from parent, then adds the view
    // to parent explicitly. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so an inflated layout lacking any required ID fails here as well.
    return FragmentSettingsBinding.bind(root);
  }

  /**
   * Looks up each ID under the root in a fixed order. The labelled block works as an early exit:
   * the first null lookup records that view's field name and breaks past the return to the throw.
   * Only the first missing ID is reported. For example, if btn_about and iv_vip are both absent,
   * the message names btnAbout because it is checked first.
   */
  public static FragmentSettingsBinding bind(View rootView) {
    String missingId;
    missingId: {
      // findViewById checks the root itself and then its descendants, so a required view may sit
      // at any depth.
      View bgMoreSetting = rootView.findViewById(R.id.bg_more_setting);
      if (bgMoreSetting == null) {
        missingId = "bgMoreSetting";
        break missingId;
      }

      View bgService = rootView.findViewById(R.id.bg_service);
      if (bgService == null) {
        missingId = "bgService";
        break missingId;
      }

      // The casts are not checked against the layout. A view with the right ID but a different
      // class throws ClassCastException instead of the missing-view error.
      IconBtn btnAbout = (IconBtn) rootView.findViewById(R.id.btn_about);
      if (btnAbout == null) {
        missingId = "btnAbout";
        break missingId;
      }

      IconBtn btnAccess = (IconBtn) rootView.findViewById(R.id.btn_access);
      if (btnAccess == null) {
        missingId = "btnAccess";
        break missingId;
      }

      TextView btnBuy = (TextView) rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        missingId = "btnBuy";
        break missingId;
      }

      View btnBuyOuter = rootView.findViewById(R.id.btn_buy_outer);
      if (btnBuyOuter == null) {
        missingId = "btnBuyOuter";
        break missingId;
      }

      View btnCloud = rootView.findViewById(R.id.btn_cloud);
      if (btnCloud == null) {
        missingId = "btnCloud";
        break missingId;
      }

      IconBtn btnContact = (IconBtn) rootView.findViewById(R.id.btn_contact);
      if (btnContact == null) {
        missingId = "btnContact";
        break missingId;
      }

      IconBtn btnDialSetting = (IconBtn) rootView.findViewById(R.id.btn_dial_setting);
      if (btnDialSetting == null) {
        missingId = "btnDialSetting";
        break missingId;
      }

      IconBtn btnFloat = (IconBtn) rootView.findViewById(R.id.btn_float);
      if (btnFloat == null) {
        missingId = "btnFloat";
        break missingId;
      }

      IconBtn btnHelp = (IconBtn) rootView.findViewById(R.id.btn_help);
      if (btnHelp == null) {
        missingId = "btnHelp";
        break missingId;
      }

      IconBtn btnMsg = (IconBtn) rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        missingId = "btnMsg";
        break missingId;
      }

      IconBtn btnPrivacy = (IconBtn) rootView.findViewById(R.id.btn_privacy);
      if (btnPrivacy == null) {
        missingId = "btnPrivacy";
        break missingId;
      }

      IconBtn btnRate = (IconBtn) rootView.findViewById(R.id.btn_rate);
      if (btnRate == null) {
        missingId = "btnRate";
        break missingId;
      }

      IconBtn btnShare = (IconBtn) rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        missingId = "btnShare";
        break missingId;
      }

      IconBtn btnUi = (IconBtn) rootView.findViewById(R.id.btn_ui);
      if (btnUi == null) {
        missingId = "btnUi";
        break missingId;
      }

      BtnIconText btnUserInfo = (BtnIconText) rootView.findViewById(R.id.btn_user_info);
      if (btnUserInfo == null) {
        missingId = "btnUserInfo";
        break missingId;
      }

      ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      ImageView ivCloud = (ImageView) rootView.findViewById(R.id.iv_cloud);
      if (ivCloud == null) {
        missingId = "ivCloud";
        break missingId;
      }

      ImageView ivVip = (ImageView) rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        missingId = "ivVip";
        break missingId;
      }

      FrameLayout layoutAdContainer = (FrameLayout) rootView.findViewById(R.id.layout_ad_container);
      if (layoutAdContainer == null) {
        missingId = "layoutAdContainer";
        break missingId;
      }

      Group layoutCloud = (Group) rootView.findViewById(R.id.layout_cloud);
      if (layoutCloud == null) {
        missingId = "layoutCloud";
        break missingId;
      }

      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        missingId = "titleBg";
        break missingId;
      }

      TextView tvCloudDes = (TextView) rootView.findViewById(R.id.tv_cloud_des);
      if (tvCloudDes == null) {
        missingId = "tvCloudDes";
        break missingId;
      }

      TextView tvCloudOpen = (TextView) rootView.findViewById(R.id.tv_cloud_open);
      if (tvCloudOpen == null) {
        missingId = "tvCloudOpen";
        break missingId;
      }

      TextView tvCloudTitle = (TextView) rootView.findViewById(R.id.tv_cloud_title);
      if (tvCloudTitle == null) {
        missingId = "tvCloudTitle";
        break missingId;
      }

      TextView tvMoreSetting = (TextView) rootView.findViewById(R.id.tv_more_setting);
      if (tvMoreSetting == null) {
        missingId = "tvMoreSetting";
        break missingId;
      }

      TextView tvService = (TextView) rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        missingId = "tvService";
        break missingId;
      }

      TextView tvUserDes = (TextView) rootView.findViewById(R.id.tv_user_des);
      if (tvUserDes == null) {
        missingId = "tvUserDes";
        break missingId;
      }

      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, after all IDs are
      // found, so a wrong root type is only detected once every child is present.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, bgMoreSetting, bgService,
          btnAbout, btnAccess, btnBuy, btnBuyOuter, btnCloud, btnContact, btnDialSetting, btnFloat,
          btnHelp, btnMsg, btnPrivacy, btnRate, btnShare, btnUi, btnUserInfo, ivAvatar, ivCloud,
          ivVip, layoutAdContainer, layoutCloud, titleBg, tvCloudDes, tvCloudOpen, tvCloudTitle,
          tvMoreSetting, tvService, tvUserDes, tvUserName);
    }
    // missingId is definitely assigned at this point. The only way out of the block without
    // returning is a break, and each break comes right after an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
