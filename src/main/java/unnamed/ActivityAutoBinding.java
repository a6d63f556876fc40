/*
 * Looks up the views of the activity_auto layout and holds them as typed final fields, so callers
 * can use them without their own findViewById calls. Either inflate method builds the layout and
 * hands its root to bind; a caller that already has an inflated root can call bind directly. bind
 * looks up each view by ID in a fixed order and stops at the first one that is absent; otherwise
 * it passes them all to the constructor. getRoot returns the top-level ConstraintLayout that holds
 * every bound view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.egn.dial.R;

import org.yy.dial.view.SelectorBtn;

/**
 * Instances are built only from views that bind has already checked are present, so every field
 * can be read without a null check.
 */
@SuppressWarnings("all")
public final class ActivityAutoBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; all other fields are its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectorBtn btnCustom;

  @NonNull
  public final TextView btnDeleteNext;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final SelectorBtn btnNouse;

  @NonNull
  public final LinearLayout btnPause;

  @NonNull
  public final LinearLayout btnReplay;

  @NonNull
  public final ImageView btnSms;

  @NonNull
  public final LinearLayout btnStop;

  @NonNull
  public final ImageView btnWechat;

  /**
   * An editable field, unlike the TextView fields, so code that reads user input goes through this
   * one rather than tvExtral.
   */
  @NonNull
  public final EditText editExtral;

  @NonNull
  public final ImageView ivCallStatus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMsgSelect;

  @NonNull
  public final LinearLayout layoutCurrent;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutNext;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so the timer views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group layoutTimer;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExtral;

  @NonNull
  public final TextView tvNextEmpty;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final TextView tvNextPhone;

  @NonNull
  public final TextView tvNextRecordsCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecordsCount;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvTimer;

  public ActivityAutoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgTimer, @NonNull SelectorBtn btnCustom, @NonNull TextView btnDeleteNext,
      @NonNull LinearLayout btnNext, @NonNull SelectorBtn btnNouse, @NonNull LinearLayout btnPause,
      @NonNull LinearLayout btnReplay, @NonNull ImageView btnSms, @NonNull LinearLayout btnStop,
      @NonNull ImageView btnWechat, @NonNull EditText editExtral, @NonNull ImageView ivCallStatus,
      @NonNull ImageView ivMore, @NonNull ImageView ivMsgSelect, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutCurrent, @NonNull RelativeLayout layoutMsg,
      @NonNull LinearLayout layoutNext, @NonNull Group layoutTimer, @NonNull View titleBg,
      @NonNull TextView tvCallStatus, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhoneTitle, @NonNull TextView tvCount,
      @NonNull TextView tvCurrentNameTitle, @NonNull TextView tvExtral, @NonNull TextView tvMark,
      @NonNull TextView tvNextEmpty, @NonNull TextView tvNextName, @NonNull TextView tvNextPhone,
      @NonNull TextView tvNextRecordsCount, @NonNull TextView tvNextTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvRecordsCount, @NonNull TextView tvSendMsg,
      @NonNull TextView tvTimer, @NonNull TextView tvTimerDes) {
    // Plain assignments in no required order; each final field is set exactly once here and never
    // reassigned.
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnDeleteNext = btnDeleteNext;
    this.btnNext = btnNext;
    this.btnNouse = btnNouse;
    this.btnPause = btnPause;
    this.btnReplay = btnReplay;
    this.btnSms = btnSms;
    this.btnStop = btnStop;
    this.btnWechat = btnWechat;
    this.editExtral = editExtral;
    this.ivCallStatus = ivCallStatus;
    this.ivMore = ivMore;
    this.ivMsgSelect = ivMsgSelect;
    this.layoutCurrent = layoutCurrent;
    this.layoutMsg = layoutMsg;
    this.layoutNext = layoutNext;
    this.layoutTimer = layoutTimer;
    this.tvCallStatus = tvCallStatus;
    this.tvContactName = tvContactName;
    this.tvCount = tvCount;
    this.tvExtral = tvExtral;
    this.tvNextEmpty = tvNextEmpty;
    this.tvNextName = tvNextName;
    this.tvNextPhone = tvNextPhone;
    this.tvNextRecordsCount = tvNextRecordsCount;
    this.tvPhone = tvPhone;
    this.tvRecordsCount = tvRecordsCount;
    this.tvSendMsg = tvSendMsg;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the same object on every call, so views obtained through this binding and through the
   * root stay consistent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root
   * has no parent and no layout params from one.
   */
  @NonNull
  public static ActivityAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it and a null parent throws NullPointerException. With attachToParent false,
   * parent may be null.
   */
  @NonNull
  public static ActivityAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always keeps the inflater from attaching the view, so root is the inflated
    // layout itself rather than the parent. A non-null parent still lets the inflater build layout
    // params suited to that parent, which addView below then uses.
    View root = inflater.inflate(R.layout.activity_auto, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so the root handed to bind is the new layout in
      // both cases.
      parent.addView(root);
    }
    // Binding runs the same checks whether or not the view was attached, so a layout that lacks a
    // required ID fails here too.
    return bind(root);
  }

  /**
   * Works on any already inflated root, for example one inflated by other code. findViewById
   * searches the root and its descendants, so each ID may sit at any depth. The root must be a
   * ConstraintLayout, or the cast before the constructor call throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityAutoBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its binding name.
    String missingId;
    // A labelled block: a break jumps straight past the return to the throw below. The return is
    // reached only when every lookup succeeds, so for a complete layout the throw never runs.
    missingId: {
      // missingId is set to each view's name just before that view is looked up, so at a break it
      // names the lookup that failed. For example, if bg_bottom and every other ID before tv_mark
      // are found but tv_mark is absent, the break happens with missingId equal to "tvMark".
      missingId = "bgBottom";
      View bgBottom = rootView.findViewById(R.id.bg_bottom);
      if (bgBottom == null) {
        break missingId;
      }

      missingId = "bgTimer";
      View bgTimer = rootView.findViewById(R.id.bg_timer);
      if (bgTimer == null) {
        break missingId;
      }

      missingId = "btnCustom";
      SelectorBtn btnCustom = rootView.findViewById(R.id.btn_custom);
      if (btnCustom == null) {
        break missingId;
      }

      missingId = "btnDeleteNext";
      TextView btnDeleteNext = rootView.findViewById(R.id.btn_delete_next);
      if (btnDeleteNext == null) {
        break missingId;
      }

      missingId = "btnNext";
      LinearLayout btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "btnNouse";
      SelectorBtn btnNouse = rootView.findViewById(R.id.btn_nouse);
      if (btnNouse == null) {
        break missingId;
      }

      missingId = "btnPause";
      LinearLayout btnPause = rootView.findViewById(R.id.btn_pause);
      if (btnPause == null) {
        break missingId;
      }

      missingId = "btnReplay";
      LinearLayout btnReplay = rootView.findViewById(R.id.btn_replay);
      if (btnReplay == null) {
        break missingId;
      }

      missingId = "btnSms";
      ImageView btnSms = rootView.findViewById(R.id.btn_sms);
      if (btnSms == null) {
        break missingId;
      }

      missingId = "btnStop";
      LinearLayout btnStop = rootView.findViewById(R.id.btn_stop);
      if (btnStop == null) {
        break missingId;
      }

      missingId = "btnWechat";
      ImageView btnWechat = rootView.findViewById(R.id.btn_wechat);
      if (btnWechat == null) {
        break missingId;
      }

      missingId = "editExtral";
      EditText editExtral = rootView.findViewById(R.id.edit_extral);
      if (editExtral == null) {
        break missingId;
      }

      missingId = "ivCallStatus";
      ImageView ivCallStatus = rootView.findViewById(R.id.iv_call_status);
      if (ivCallStatus == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "ivMsgSelect";
      ImageView ivMsgSelect = rootView.findViewById(R.id.iv_msg_select);
      if (ivMsgSelect == null) {
        break missingId;
      }

      missingId = "layoutContent";
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutCurrent";
      LinearLayout layoutCurrent = rootView.findViewById(R.id.layout_current);
      if (layoutCurrent == null) {
        break missingId;
      }

      missingId = "layoutMsg";
      RelativeLayout layoutMsg = rootView.findViewById(R.id.layout_msg);
      if (layoutMsg == null) {
        break missingId;
      }

      missingId = "layoutNext";
      LinearLayout layoutNext = rootView.findViewById(R.id.layout_next);
      if (layoutNext == null) {
        break missingId;
      }

      missingId = "layoutTimer";
      // findViewById finds the Group like any other view, since Group is itself a View in the
      // hierarchy.
      Group layoutTimer = rootView.findViewById(R.id.layout_timer);
      if (layoutTimer == null) {
        break missingId;
      }

      missingId = "titleBg";
      // This ID is named in camel case rather than with underscores, so the reported name and the
      // resource name match exactly here.
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "tvCallStatus";
      TextView tvCallStatus = rootView.findViewById(R.id.tv_call_status);
      if (tvCallStatus == null) {
        break missingId;
      }

      missingId = "tvContactName";
      TextView tvContactName = rootView.findViewById(R.id.tv_contact_name);
      if (tvContactName == null) {
        break missingId;
      }

      missingId = "tvContactPhoneTitle";
      TextView tvContactPhoneTitle = rootView.findViewById(R.id.tv_contact_phone_title);
      if (tvContactPhoneTitle == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCurrentNameTitle";
      TextView tvCurrentNameTitle = rootView.findViewById(R.id.tv_current_name_title);
      if (tvCurrentNameTitle == null) {
        break missingId;
      }

      missingId = "tvExtral";
      TextView tvExtral = rootView.findViewById(R.id.tv_extral);
      if (tvExtral == null) {
        break missingId;
      }

      missingId = "tvMark";
      TextView tvMark = rootView.findViewById(R.id.tv_mark);
      if (tvMark == null) {
        break missingId;
      }

      missingId = "tvNextEmpty";
      TextView tvNextEmpty = rootView.findViewById(R.id.tv_next_empty);
      if (tvNextEmpty == null) {
        break missingId;
      }

      missingId = "tvNextName";
      TextView tvNextName = rootView.findViewById(R.id.tv_next_name);
      if (tvNextName == null) {
        break missingId;
      }

      missingId = "tvNextPhone";
      TextView tvNextPhone = rootView.findViewById(R.id.tv_next_phone);
      if (tvNextPhone == null) {
        break missingId;
      }

      missingId = "tvNextRecordsCount";
      TextView tvNextRecordsCount = rootView.findViewById(R.id.tv_next_records_count);
      if (tvNextRecordsCount == null) {
        break missingId;
      }

      missingId = "tvNextTitle";
      TextView tvNextTitle = rootView.findViewById(R.id.tv_next_title);
      if (tvNextTitle == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvRecordsCount";
      TextView tvRecordsCount = rootView.findViewById(R.id.tv_records_count);
      if (tvRecordsCount == null) {
        break missingId;
      }

      missingId = "tvSendMsg";
      TextView tvSendMsg = rootView.findViewById(R.id.tv_send_msg);
      if (tvSendMsg == null) {
        break missingId;
      }

      missingId = "tvTimer";
      TextView tvTimer = rootView.findViewById(R.id.tv_timer);
      if (tvTimer == null) {
        break missingId;
      }

      missingId = "tvTimerDes";
      // The last lookup; if it succeeds, every required view has been found and the constructor
      // call below runs.
      TextView tvTimerDes = rootView.findViewById(R.id.tv_timer_des);
      if (tvTimerDes == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. So a layout whose root is not a
      // ConstraintLayout but is otherwise complete throws ClassCastException, not the missing-view
      // error below.
      return new ActivityAutoBinding((ConstraintLayout) rootView, bgBottom, bgTimer, btnCustom,
          btnDeleteNext, btnNext, btnNouse, btnPause, btnReplay, btnSms, btnStop, btnWechat,
          editExtral, ivCallStatus, ivMore, ivMsgSelect, layoutContent, layoutCurrent, layoutMsg,
          layoutNext, layoutTimer, titleBg, tvCallStatus, tvContactName, tvContactPhoneTitle,
          tvCount, tvCurrentNameTitle, tvExtral, tvMark, tvNextEmpty, tvNextName, tvNextPhone,
          tvNextRecordsCount, tvNextTitle, tvPhone, tvRecordsCount, tvSendMsg, tvTimer, tvTimerDes);
    }
    // Reached only through a break, so missingId always holds the name of the first view not
    // found, checked in the order above. The message therefore names the binding field or
    // parameter, not the resource ID; for example, a missing tv_mark is reported as tvMark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
