/*
 * Holds typed references to the views of the activity_custom_detail layout, so callers avoid
 * repeated lookups. Both inflate overloads inflate that layout unattached, add it to the parent
 * only when asked, and pass the root to bind. bind looks up 35 child views by ID in a fixed order
 * and returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * naming the first absent view. The constructor receives all 36 views but keeps only 26 in fields,
 * so the other ten must exist in the layout yet are not reachable through the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import org.yy.dial.view.BtnIconText;

public final class CustomDetailBinding {
  /**
   * The layout root that bind receives and casts; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final ImageButton backBtn;

  public final View bgNotifyRecent;

  public final TextView btnAddRecord;

  public final View btnDial;

  public final TextView btnManageNotification;

  public final BtnIconText btnMore;

  public final ImageView btnSms;

  public final BtnIconText btnStar;

  public final ImageView btnWechat;

  public final TextView emptyLayout;

  public final ImageView ivMore;

  public final ImageView ivNotifyRecent;

  public final LinearLayout layoutIndustry;

  public final TextView layoutTodoEmpty;

  public final TextView numberTV;

  public final RatingBar ratingBar;

  public final RecyclerView recyclerview;

  public final TextView statusTV;

  public final TextView tvContactName;

  public final TextView tvExtral;

  public final TextView tvNotifyOutOfDate;

  public final TextView tvNotifyRecentContent;

  public final TextView tvNotifyRecentTime;

  public final TextView tvRecordsCount;

  public final TextView tvTime;

  /**
   * Ten arguments, such as bgNotify, ivDial and titleTV, are not kept in fields. bind still looks
   * each one up, so removing any of them from the layout makes bind throw.
   */
  public CustomDetailBinding(ConstraintLayout rootView, ImageButton backBtn,
      View bgNotify, View bgNotifyRecent, View bgRecords,
      View blankHeader, TextView btnAddRecord, View btnDial,
      TextView btnManageNotification, BtnIconText btnMore,
      ImageView btnSms, BtnIconText btnStar, ImageView btnWechat,
      TextView emptyLayout, ImageView ivDial, ImageView ivMore,
      ImageView ivNotifyRecent, View layoutHeader,
      LinearLayout layoutIndustry, TextView layoutTodoEmpty,
      TextView numberTV, RatingBar ratingBar, TextView recordTitle,
      RecyclerView recyclerview, TextView statusTV, View titleBg,
      TextView titleTV, TextView tvContactName, TextView tvDial,
      TextView tvExtral, TextView tvNotifyOutOfDate,
      TextView tvNotifyRecentContent, TextView tvNotifyRecentTime,
      TextView tvNotifyTitle, TextView tvRecordsCount, TextView tvTime) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgNotifyRecent = bgNotifyRecent;
    this.btnAddRecord = btnAddRecord;
    this.btnDial = btnDial;
    this.btnManageNotification = btnManageNotification;
    this.btnMore = btnMore;
    this.btnSms = btnSms;
    this.btnStar = btnStar;
    this.btnWechat = btnWechat;
    this.emptyLayout = emptyLayout;
    this.ivMore = ivMore;
    this.ivNotifyRecent = ivNotifyRecent;
    this.layoutIndustry = layoutIndustry;
    this.layoutTodoEmpty = layoutTodoEmpty;
    this.numberTV = numberTV;
    this.ratingBar = ratingBar;
    this.recyclerview = recyclerview;
    this.statusTV = statusTV;
    this.tvContactName = tvContactName;
    this.tvExtral = tvExtral;
    this.tvNotifyOutOfDate = tvNotifyOutOfDate;
    this.tvNotifyRecentContent = tvNotifyRecentContent;
    this.tvNotifyRecentTime = tvNotifyRecentTime;
    this.tvRecordsCount = tvRecordsCount;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root passed to bind, so after inflate this is the view the inflater created.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static CustomDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params. Attaching is
    // done by hand below, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already placed in
    // parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, because the cast when building the binding throws
   * ClassCastException otherwise, even when every child is found.
   */
  public static CustomDetailBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    String missingId;
    // missingId is set just before each lookup, so a break out of this labelled block leaves it
    // holding the name of the view that came back null. The names follow field spelling, such as
    // bgNotify for R.id.bg_notify. The order of these checks decides which name is reported when
    // several views are absent.
    missingId: {
      missingId = "backBtn";
      // findViewById takes its result type from the variable, so a view with this ID but of an
      // unrelated class fails here with ClassCastException instead of the missing-view message.
      ImageButton backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "bgNotify";
      // Views with no field, like this one, are required exactly as stored ones are; a null here
      // breaks out just the same.
      View bgNotify = rootView.findViewById(R.id.bg_notify);
      if (bgNotify == null) {
        break missingId;
      }

      missingId = "bgNotifyRecent";
      View bgNotifyRecent = rootView.findViewById(R.id.bg_notify_recent);
      if (bgNotifyRecent == null) {
        break missingId;
      }

      missingId = "bgRecords";
      View bgRecords = rootView.findViewById(R.id.bg_records);
      if (bgRecords == null) {
        break missingId;
      }

      missingId = "blankHeader";
      View blankHeader = rootView.findViewById(R.id.blank_header);
      if (blankHeader == null) {
        break missingId;
      }

      missingId = "btnAddRecord";
      TextView btnAddRecord = rootView.findViewById(R.id.btn_add_record);
      if (btnAddRecord == null) {
        break missingId;
      }

      missingId = "btnDial";
      View btnDial = rootView.findViewById(R.id.btn_dial);
      if (btnDial == null) {
        break missingId;
      }

      missingId = "btnManageNotification";
      TextView btnManageNotification = rootView.findViewById(R.id.btn_manage_notification);
      if (btnManageNotification == null) {
        break missingId;
      }

      missingId = "btnMore";
      BtnIconText btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "btnSms";
      ImageView btnSms = rootView.findViewById(R.id.btn_sms);
      if (btnSms == null) {
        break missingId;
      }

      missingId = "btnStar";
      BtnIconText btnStar = rootView.findViewById(R.id.btn_star);
      if (btnStar == null) {
        break missingId;
      }

      missingId = "btnWechat";
      ImageView btnWechat = rootView.findViewById(R.id.btn_wechat);
      if (btnWechat == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      TextView emptyLayout = rootView.findViewById(R.id.emptyLayout);
      if (emptyLayout == null) {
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

      missingId = "ivNotifyRecent";
      ImageView ivNotifyRecent = rootView.findViewById(R.id.iv_notify_recent);
      if (ivNotifyRecent == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      View layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "layoutIndustry";
      LinearLayout layoutIndustry = rootView.findViewById(R.id.layout_industry);
      if (layoutIndustry == null) {
        break missingId;
      }

      missingId = "layoutTodoEmpty";
      TextView layoutTodoEmpty = rootView.findViewById(R.id.layout_todo_empty);
      if (layoutTodoEmpty == null) {
        break missingId;
      }

      missingId = "numberTV";
      TextView numberTV = rootView.findViewById(R.id.numberTV);
      if (numberTV == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "recordTitle";
      TextView recordTitle = rootView.findViewById(R.id.record_title);
      if (recordTitle == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "statusTV";
      TextView statusTV = rootView.findViewById(R.id.statusTV);
      if (statusTV == null) {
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

      missingId = "tvExtral";
      TextView tvExtral = rootView.findViewById(R.id.tv_extral);
      if (tvExtral == null) {
        break missingId;
      }

      missingId = "tvNotifyOutOfDate";
      TextView tvNotifyOutOfDate = rootView.findViewById(R.id.tv_notify_out_of_date);
      if (tvNotifyOutOfDate == null) {
        break missingId;
      }

      missingId = "tvNotifyRecentContent";
      TextView tvNotifyRecentContent = rootView.findViewById(R.id.tv_notify_recent_content);
      if (tvNotifyRecentContent == null) {
        break missingId;
      }

      missingId = "tvNotifyRecentTime";
      TextView tvNotifyRecentTime = rootView.findViewById(R.id.tv_notify_recent_time);
      if (tvNotifyRecentTime == null) {
        break missingId;
      }

      missingId = "tvNotifyTitle";
      TextView tvNotifyTitle = rootView.findViewById(R.id.tv_notify_title);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      missingId = "tvRecordsCount";
      TextView tvRecordsCount = rootView.findViewById(R.id.tv_records_count);
      if (tvRecordsCount == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null views. The arguments are positional, so
      // swapping two of the same type would compile but bind the wrong views.
      return new CustomDetailBinding((ConstraintLayout) rootView, backBtn, bgNotify, bgNotifyRecent,
          bgRecords, blankHeader, btnAddRecord, btnDial, btnManageNotification, btnMore, btnSms,
          btnStar, btnWechat, emptyLayout, ivDial, ivMore, ivNotifyRecent, layoutHeader,
          layoutIndustry, layoutTodoEmpty, numberTV, ratingBar, recordTitle, recyclerview,
          statusTV, titleBg, titleTV, tvContactName, tvDial, tvExtral, tvNotifyOutOfDate,
          tvNotifyRecentContent, tvNotifyRecentTime, tvNotifyTitle, tvRecordsCount, tvTime);
    }
    // Reached only through a break; for example, a layout without tv_time gives the message
    // "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
