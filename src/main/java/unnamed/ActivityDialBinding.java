/*
 * Binds the widgets of the activity_dial layout to typed final fields, so callers reach each view
 * without looking it up. inflate turns the layout resource into a view tree and hands it to bind.
 * bind looks up every required id in a fixed order and stops at the first one that is absent,
 * throwing with that view's name. Only a complete tree yields an instance, and getRoot returns
 * that tree's top view. Several views must be present for bind to succeed even though no field
 * keeps them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.dial.view.BtnIconText;
import org.yy.dial.view.horizontallistview.HorizontalListView;

/**
 * Any instance that comes from bind or inflate has no null field, because bind constructs only
 * after every lookup has succeeded.
 */
public final class ActivityDialBinding {
  /**
   * Top of the inflated tree. bind casts the root view to ConstraintLayout, so the layout's root
   * must be of that type.
   */
  public final ConstraintLayout rootView;

  public final ImageButton backBtn;

  public final View bgFilterShadow;

  public final TextView btnDelete;

  /**
   * btnFilter and btnSetting are of the app's BtnIconText type. bind casts the found views to it,
   * so a different widget under those ids throws ClassCastException.
   */
  public final BtnIconText btnFilter;

  public final TextView btnMulExport;

  public final TextView btnMultipleCancel;

  public final TextView btnOk;

  public final TextView btnPaste;

  public final TextView btnReset;

  public final BtnIconText btnSetting;

  public final ImageView btnTakePhoto;

  public final ImageView deleteBtn;

  public final ImageView dialBtn;

  public final TextView edit;

  /**
   * Both filter lists are HorizontalListView widgets, found by the ids filter_list_date and
   * filter_list_status.
   */
  public final HorizontalListView filterListDate;

  public final HorizontalListView filterListStatus;

  /**
   * Fields of type Group are ConstraintLayout helpers. Changing a Group's visibility changes that
   * of every view it references, so one call shows or hides a whole area.
   */
  public final Group groupDate;

  public final Group groupFilter;

  public final ImageView ivAllSelected;

  public final Group jianpanLayout;

  public final ImageView jpBtn;

  public final ImageView jpShowBtn;

  public final Group layoutChooseMode;

  public final View layoutFilter;

  public final Group layoutInput;

  public final Group layoutMultipleAction;

  /**
   * num0 to num9 map in order to the ids num_0 through num_9, and numJin and numXin map to num_jin
   * and num_xin.
   */
  public final TextView num0;

  public final TextView num1;

  public final TextView num2;

  public final TextView num3;

  public final TextView num4;

  public final TextView num5;

  public final TextView num6;

  public final TextView num7;

  public final TextView num8;

  public final TextView num9;

  public final TextView numJin;

  public final TextView numXin;

  /**
   * Found by the id recyclerview; the missing-view message uses that lowercase spelling rather
   * than the field name.
   */
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout from the refresh library, found by the id refreshLayout.
   */
  public final SmartRefreshLayout refreshLayout;

  public final TextView tvAllSelected;

  public final TextView tvDateEnd;

  public final TextView tvDateStart;

  public final TextView tvSelectedTip;

  /**
   * Takes every view that bind finds, in bind's lookup order, but stores only those that have
   * fields. bgHeader, bgMultipleAction, dialBg, titleBg, titleTV and the three divider views are
   * accepted and dropped, so they can be reached only through the root tree.
   */
  public ActivityDialBinding(ConstraintLayout rootView, ImageButton backBtn,
      View bgFilterShadow, View bgHeader, View bgMultipleAction,
      TextView btnDelete, BtnIconText btnFilter, TextView btnMulExport,
      TextView btnMultipleCancel, TextView btnOk, TextView btnPaste,
      TextView btnReset, BtnIconText btnSetting, ImageView btnTakePhoto,
      ImageView deleteBtn, View dialBg, ImageView dialBtn,
      TextView edit, HorizontalListView filterListDate,
      HorizontalListView filterListStatus, Group groupDate,
      Group groupFilter, ImageView ivAllSelected, Group jianpanLayout,
      ImageView jpBtn, ImageView jpShowBtn, Group layoutChooseMode,
      View layoutFilter, Group layoutInput,
      Group layoutMultipleAction, TextView num0, TextView num1,
      TextView num2, TextView num3, TextView num4,
      TextView num5, TextView num6, TextView num7,
      TextView num8, TextView num9, TextView numJin,
      TextView numXin, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View titleBg, TextView titleTV,
      TextView tvAllSelected, TextView tvDateEnd, TextView tvDateStart,
      TextView tvSelectedTip, View viewBtnDivider,
      View viewBtnDividerH, View viewDateDivider) {
    // Plain assignments with no checks, so a direct caller that passes null ends up with a null
    // field.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgFilterShadow = bgFilterShadow;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.btnMulExport = btnMulExport;
    this.btnMultipleCancel = btnMultipleCancel;
    this.btnOk = btnOk;
    this.btnPaste = btnPaste;
    this.btnReset = btnReset;
    this.btnSetting = btnSetting;
    this.btnTakePhoto = btnTakePhoto;
    this.deleteBtn = deleteBtn;
    this.dialBtn = dialBtn;
    this.edit = edit;
    this.filterListDate = filterListDate;
    this.filterListStatus = filterListStatus;
    this.groupDate = groupDate;
    this.groupFilter = groupFilter;
    this.ivAllSelected = ivAllSelected;
    this.jianpanLayout = jianpanLayout;
    this.jpBtn = jpBtn;
    this.jpShowBtn = jpShowBtn;
    this.layoutChooseMode = layoutChooseMode;
    this.layoutFilter = layoutFilter;
    this.layoutInput = layoutInput;
    this.layoutMultipleAction = layoutMultipleAction;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numJin = numJin;
    this.numXin = numXin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllSelected = tvAllSelected;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvSelectedTip = tvSelectedTip;
  }

  /**
   * Returns the root view given at construction, which is the whole inflated tree.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  public static ActivityDialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  public static ActivityDialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. Passing parent still lets the inflater build
    // layout params from the container, and attaching is done below so that the returned view is
    // the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws when the tree may already sit inside
    // parent.
    return bind(root);
  }

  /**
   * Each id is looked up under rootView with findViewById, which searches rootView and all its
   * descendants. Every found view is cast to its field type, so a view of another class under a
   * required id throws ClassCastException instead of the missing-view error.
   */
  public static ActivityDialBinding bind(View rootView) {
    // Each lookup records the name reported if that view is absent
    String missingName;
    // Labeled block: any lookup that returns null breaks out while missingName still names that
    // view, skipping construction and falling through to the throw. Example: if the tree has no
    // num_3, lookup stops there, num4 onward are never searched, and the message ends in num3.
    missingId: {
      missingName = "backBtn";
      ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingName = "bgFilterShadow";
      // The reported name is the camel-case bgFilterShadow, not the resource id bg_filter_shadow.
      // The same conversion applies to every snake_case id that follows.
      View bgFilterShadow = rootView.findViewById(R.id.bg_filter_shadow);
      if (bgFilterShadow == null) {
        break missingId;
      }

      missingName = "bgHeader";
      // bgHeader must exist even though no field keeps it, so removing it from the layout makes
      // bind fail.
      View bgHeader = rootView.findViewById(R.id.bg_header);
      if (bgHeader == null) {
        break missingId;
      }

      missingName = "bgMultipleAction";
      View bgMultipleAction = rootView.findViewById(R.id.bg_multiple_action);
      if (bgMultipleAction == null) {
        break missingId;
      }

      missingName = "btnDelete";
      TextView btnDelete = (TextView) rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      missingName = "btnFilter";
      BtnIconText btnFilter = (BtnIconText) rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      missingName = "btnMulExport";
      TextView btnMulExport = (TextView) rootView.findViewById(R.id.btn_mul_export);
      if (btnMulExport == null) {
        break missingId;
      }

      missingName = "btnMultipleCancel";
      TextView btnMultipleCancel = (TextView) rootView.findViewById(R.id.btn_multiple_cancel);
      if (btnMultipleCancel == null) {
        break missingId;
      }

      missingName = "btnOk";
      TextView btnOk = (TextView) rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingName = "btnPaste";
      TextView btnPaste = (TextView) rootView.findViewById(R.id.btn_paste);
      if (btnPaste == null) {
        break missingId;
      }

      missingName = "btnReset";
      TextView btnReset = (TextView) rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      missingName = "btnSetting";
      BtnIconText btnSetting = (BtnIconText) rootView.findViewById(R.id.btn_setting);
      if (btnSetting == null) {
        break missingId;
      }

      missingName = "btnTakePhoto";
      ImageView btnTakePhoto = (ImageView) rootView.findViewById(R.id.btn_take_photo);
      if (btnTakePhoto == null) {
        break missingId;
      }

      missingName = "deleteBtn";
      ImageView deleteBtn = (ImageView) rootView.findViewById(R.id.deleteBtn);
      if (deleteBtn == null) {
        break missingId;
      }

      missingName = "dialBg";
      View dialBg = rootView.findViewById(R.id.dialBg);
      if (dialBg == null) {
        break missingId;
      }

      missingName = "dialBtn";
      ImageView dialBtn = (ImageView) rootView.findViewById(R.id.dialBtn);
      if (dialBtn == null) {
        break missingId;
      }

      missingName = "edit";
      TextView edit = (TextView) rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingName = "filterListDate";
      HorizontalListView filterListDate = (HorizontalListView) rootView.findViewById(R.id.filter_list_date);
      if (filterListDate == null) {
        break missingId;
      }

      missingName = "filterListStatus";
      HorizontalListView filterListStatus = (HorizontalListView) rootView.findViewById(R.id.filter_list_status);
      if (filterListStatus == null) {
        break missingId;
      }

      missingName = "groupDate";
      // Lookups of Group type are cast to Group, so the views under these ids must be Group
      // helpers.
      Group groupDate = (Group) rootView.findViewById(R.id.group_date);
      if (groupDate == null) {
        break missingId;
      }

      missingName = "groupFilter";
      Group groupFilter = (Group) rootView.findViewById(R.id.group_filter);
      if (groupFilter == null) {
        break missingId;
      }

      missingName = "ivAllSelected";
      ImageView ivAllSelected = (ImageView) rootView.findViewById(R.id.iv_all_selected);
      if (ivAllSelected == null) {
        break missingId;
      }

      missingName = "jianpanLayout";
      Group jianpanLayout = (Group) rootView.findViewById(R.id.jianpan_layout);
      if (jianpanLayout == null) {
        break missingId;
      }

      missingName = "jpBtn";
      ImageView jpBtn = (ImageView) rootView.findViewById(R.id.jpBtn);
      if (jpBtn == null) {
        break missingId;
      }

      missingName = "jpShowBtn";
      ImageView jpShowBtn = (ImageView) rootView.findViewById(R.id.jpShowBtn);
      if (jpShowBtn == null) {
        break missingId;
      }

      missingName = "layoutChooseMode";
      Group layoutChooseMode = (Group) rootView.findViewById(R.id.layout_choose_mode);
      if (layoutChooseMode == null) {
        break missingId;
      }

      missingName = "layoutFilter";
      // layoutFilter is kept as a plain View, so any widget type under layout_filter passes.
      View layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        break missingId;
      }

      missingName = "layoutInput";
      Group layoutInput = (Group) rootView.findViewById(R.id.layout_input);
      if (layoutInput == null) {
        break missingId;
      }

      missingName = "layoutMultipleAction";
      Group layoutMultipleAction = (Group) rootView.findViewById(R.id.layout_multiple_action);
      if (layoutMultipleAction == null) {
        break missingId;
      }

      missingName = "num0";
      TextView num0 = (TextView) rootView.findViewById(R.id.num_0);
      if (num0 == null) {
        break missingId;
      }

      missingName = "num1";
      TextView num1 = (TextView) rootView.findViewById(R.id.num_1);
      if (num1 == null) {
        break missingId;
      }

      missingName = "num2";
      TextView num2 = (TextView) rootView.findViewById(R.id.num_2);
      if (num2 == null) {
        break missingId;
      }

      missingName = "num3";
      TextView num3 = (TextView) rootView.findViewById(R.id.num_3);
      if (num3 == null) {
        break missingId;
      }

      missingName = "num4";
      TextView num4 = (TextView) rootView.findViewById(R.id.num_4);
      if (num4 == null) {
        break missingId;
      }

      missingName = "num5";
      TextView num5 = (TextView) rootView.findViewById(R.id.num_5);
      if (num5 == null) {
        break missingId;
      }

      missingName = "num6";
      TextView num6 = (TextView) rootView.findViewById(R.id.num_6);
      if (num6 == null) {
        break missingId;
      }

      missingName = "num7";
      TextView num7 = (TextView) rootView.findViewById(R.id.num_7);
      if (num7 == null) {
        break missingId;
      }

      missingName = "num8";
      TextView num8 = (TextView) rootView.findViewById(R.id.num_8);
      if (num8 == null) {
        break missingId;
      }

      missingName = "num9";
      TextView num9 = (TextView) rootView.findViewById(R.id.num_9);
      if (num9 == null) {
        break missingId;
      }

      missingName = "numJin";
      TextView numJin = (TextView) rootView.findViewById(R.id.num_jin);
      if (numJin == null) {
        break missingId;
      }

      missingName = "numXin";
      TextView numXin = (TextView) rootView.findViewById(R.id.num_xin);
      if (numXin == null) {
        break missingId;
      }

      // Reported as recyclerview, matching the id rather than the field name recyclerView.
      missingName = "recyclerview";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingName = "titleBg";
      // titleBg and titleTV are looked up and must exist, but the binding keeps neither of them.
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingName = "titleTV";
      TextView titleTV = (TextView) rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingName = "tvAllSelected";
      TextView tvAllSelected = (TextView) rootView.findViewById(R.id.tv_all_selected);
      if (tvAllSelected == null) {
        break missingId;
      }

      missingName = "tvDateEnd";
      TextView tvDateEnd = (TextView) rootView.findViewById(R.id.tv_date_end);
      if (tvDateEnd == null) {
        break missingId;
      }

      missingName = "tvDateStart";
      TextView tvDateStart = (TextView) rootView.findViewById(R.id.tv_date_start);
      if (tvDateStart == null) {
        break missingId;
      }

      missingName = "tvSelectedTip";
      TextView tvSelectedTip = (TextView) rootView.findViewById(R.id.tv_selected_tip);
      if (tvSelectedTip == null) {
        break missingId;
      }

      // The three dividers are the last checks. A layout that lacks only these still fails to
      // bind.
      missingName = "viewBtnDivider";
      View viewBtnDivider = rootView.findViewById(R.id.view_btn_divider);
      if (viewBtnDivider == null) {
        break missingId;
      }

      missingName = "viewBtnDividerH";
      View viewBtnDividerH = rootView.findViewById(R.id.view_btn_divider_h);
      if (viewBtnDividerH == null) {
        break missingId;
      }

      missingName = "viewDateDivider";
      View viewDateDivider = rootView.findViewById(R.id.view_date_divider);
      if (viewDateDivider == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new ActivityDialBinding((ConstraintLayout) rootView, backBtn, bgFilterShadow, bgHeader,
          bgMultipleAction, btnDelete, btnFilter, btnMulExport, btnMultipleCancel, btnOk, btnPaste,
          btnReset, btnSetting, btnTakePhoto, deleteBtn, dialBg, dialBtn, edit, filterListDate,
          filterListStatus, groupDate, groupFilter, ivAllSelected, jianpanLayout, jpBtn, jpShowBtn,
          layoutChooseMode, layoutFilter, layoutInput, layoutMultipleAction, num0, num1, num2, num3,
          num4, num5, num6, num7, num8, num9, numJin, numXin, recyclerView, refreshLayout, titleBg,
          titleTV, tvAllSelected, tvDateEnd, tvDateStart, tvSelectedTip, viewBtnDivider,
          viewBtnDividerH, viewDateDivider);
    }
    // Reached only through a break, when missingName holds the name of the first absent view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
