/*
 * View binding for the contact detail screen. inflate() inflates activity_contact_detail, and
 * bind() looks up each required child by id, failing fast if any is absent. The fields expose the
 * root along with the found buttons, texts and layouts for the contact name, number, last-call
 * details, counts and actions. All fields are final and set once in the constructor, so a binding
 * always reflects the view tree it was bound to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.egn.dial.R;

import org.yy.dial.view.SelectorBtn;

public final class ContactDetailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SelectorBtn customButton;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dialButton;

  @NonNull
  public final SelectorBtn noUseButton;

  @NonNull
  public final ImageView smsButton;

  @NonNull
  public final ImageView wechatButton;

  /**
   * Typed as TextView, which also covers an EditText subclass placed in the layout.
   */
  @NonNull
  public final TextView extraEdit;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout industryLayout;

  @NonNull
  public final LinearLayout lastLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final TextView dialText;

  @NonNull
  public final TextView lastDurationText;

  @NonNull
  public final TextView lastTimeText;

  @NonNull
  public final TextView markText;

  @NonNull
  public final TextView recordsCountText;

  /**
   * Parameters come in the order bind() passes them, and they are named after the layout ids
   * rather than the fields they fill.
   */
  public ContactDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull SelectorBtn btnCustom, @NonNull View btnDial, @NonNull SelectorBtn btnNouse,
      @NonNull ImageView btnSms, @NonNull ImageView btnWechat, @NonNull TextView editExtral,
      @NonNull ImageView ivDial, @NonNull ImageView ivMore, @NonNull LinearLayout layoutContent,
      @NonNull Group layoutDial, @NonNull LinearLayout layoutIndustry,
      @NonNull LinearLayout layoutLast, @NonNull TextView numberTV, @NonNull View titleBg,
      @NonNull TextView titleTV, @NonNull TextView tvContactName, @NonNull TextView tvDial,
      @NonNull TextView tvLastDuration, @NonNull TextView tvLastTime,
      @NonNull TextView tvLastTitle, @NonNull TextView tvMark, @NonNull TextView tvRecordsCount) {
    this.rootView = rootView;
    this.backButton = backBtn;
    this.customButton = btnCustom;
    this.dialButton = btnDial;
    this.noUseButton = btnNouse;
    this.smsButton = btnSms;
    this.wechatButton = btnWechat;
    this.extraEdit = editExtral;
    this.moreIcon = ivMore;
    this.industryLayout = layoutIndustry;
    this.lastLayout = layoutLast;
    this.numberText = numberTV;
    this.contactNameText = tvContactName;
    this.dialText = tvDial;
    this.lastDurationText = tvLastDuration;
    this.lastTimeText = tvLastTime;
    this.markText = tvMark;
    this.recordsCountText = tvRecordsCount;
  }

  /**
   * Returns the exact view that bind() received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually, so bind() receives the
    // layout root itself; attaching during inflation would return the parent instead. Layout
    // params are still generated from parent when one is given.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    // parent is marked @Nullable but must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDetailBinding bind(@NonNull View rootView) {
    // missingId is updated before each lookup, so when a lookup fails the labeled block is left
    // with missingId naming the absent view. Lookups run in a fixed order and stop at the first
    // missing id. For example, if btn_dial is absent, the message names btnDial and the later ids
    // are never checked.
    String missingId;
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "btnCustom";
      SelectorBtn btnCustom = rootView.findViewById(R.id.btn_custom);
      if (btnCustom == null) {
        break missingId;
      }

      missingId = "btnDial";
      View btnDial = rootView.findViewById(R.id.btn_dial);
      if (btnDial == null) {
        break missingId;
      }

      missingId = "btnNouse";
      SelectorBtn btnNouse = rootView.findViewById(R.id.btn_nouse);
      if (btnNouse == null) {
        break missingId;
      }

      missingId = "btnSms";
      ImageView btnSms = rootView.findViewById(R.id.btn_sms);
      if (btnSms == null) {
        break missingId;
      }

      missingId = "btnWechat";
      ImageView btnWechat = rootView.findViewById(R.id.btn_wechat);
      if (btnWechat == null) {
        break missingId;
      }

      missingId = "editExtral";
      TextView editExtral = rootView.findViewById(R.id.edit_extral);
      if (editExtral == null) {
        break missingId;
      }

      missingId = "ivDial";
      ImageView ivDial = rootView.findViewById(R.id.iv_dial);
      if (ivDial == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutDial";
      // A ConstraintLayout Group is found by findViewById like any other view.
      Group layoutDial = rootView.findViewById(R.id.layout_dial);
      if (layoutDial == null) {
        break missingId;
      }

      missingId = "layoutIndustry";
      LinearLayout layoutIndustry = rootView.findViewById(R.id.layout_industry);
      if (layoutIndustry == null) {
        break missingId;
      }

      missingId = "layoutLast";
      LinearLayout layoutLast = rootView.findViewById(R.id.layout_last);
      if (layoutLast == null) {
        break missingId;
      }

      missingId = "numberTV";
      TextView numberTV = rootView.findViewById(R.id.numberTV);
      if (numberTV == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingId = "tvContactName";
      TextView tvContactName = rootView.findViewById(R.id.tv_contact_name);
      if (tvContactName == null) {
        break missingId;
      }

      missingId = "tvDial";
      TextView tvDial = rootView.findViewById(R.id.tv_dial);
      if (tvDial == null) {
        break missingId;
      }

      missingId = "tvLastDuration";
      TextView tvLastDuration = rootView.findViewById(R.id.tv_last_duration);
      if (tvLastDuration == null) {
        break missingId;
      }

      missingId = "tvLastTime";
      TextView tvLastTime = rootView.findViewById(R.id.tv_last_time);
      if (tvLastTime == null) {
        break missingId;
      }

      missingId = "tvLastTitle";
      TextView tvLastTitle = rootView.findViewById(R.id.tv_last_title);
      if (tvLastTitle == null) {
        break missingId;
      }

      missingId = "tvMark";
      TextView tvMark = rootView.findViewById(R.id.tv_mark);
      if (tvMark == null) {
        break missingId;
      }

      missingId = "tvRecordsCount";
      TextView tvRecordsCount = rootView.findViewById(R.id.tv_records_count);
      if (tvRecordsCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ContactDetailBinding((ConstraintLayout) rootView, backBtn, btnCustom, btnDial,
          btnNouse, btnSms, btnWechat, editExtral, ivDial, ivMore, layoutContent, layoutDial,
          layoutIndustry, layoutLast, numberTV, titleBg, titleTV, tvContactName, tvDial,
          tvLastDuration, tvLastTime, tvLastTitle, tvMark, tvRecordsCount);
    }
    // Reached only through a break, that is, when some required view is absent; the message names
    // the first such view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
