/*
 * Gives typed access to the views of the activity_task layout so callers do not repeat id lookups.
 * The inflate overloads build the view tree from that layout and pass it to bind. bind looks up
 * each required id in a fixed order and either builds the binding or throws an exception naming
 * the first id it could not find. All fields are final and set once by the constructor, and
 * getRoot returns the top-level view that bind cast to ConstraintLayout.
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

import com.egn.dial.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.yy.dial.view.BtnIconText;
import org.yy.dial.view.MViewPager;

public final class ActivityTaskBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final ImageButton backBtn;

  public final View bgMultipleAction;

  public final TextView btnDelete;

  public final BtnIconText btnExport;

  public final TextView btnMulExport;

  public final TextView btnMultipleCancel;

  public final TextView btnMultipleChoice;

  public final BtnIconText btnReport;

  public final TextView btnReset;

  public final TextView btnSms;

  public final ImageView ivAllSelected;

  /**
   * Because this is a ConstraintLayout Group, setting its visibility applies to every view the
   * Group references in the layout.
   */
  public final Group layoutChooseMode;

  public final MagicIndicator magicIndicator;

  public final TextView titleTV;

  public final TextView tvAllSelected;

  public final TextView tvSelectedTip;

  public final MViewPager viewPager;

  /**
   * The arguments must arrive in the order bind passes them. Nothing here checks for null, so the
   * lookups in bind are what make the stored fields non-null.
   */
  public ActivityTaskBinding(ConstraintLayout rootView, ImageButton backBtn,
      View bgMultipleAction, TextView btnDelete,
      BtnIconText btnExport, TextView btnMulExport,
      TextView btnMultipleCancel, TextView btnMultipleChoice,
      BtnIconText btnReport, TextView btnReset, TextView btnSms,
      View filterBg, ImageView ivAllSelected, Group layoutChooseMode,
      MagicIndicator magicIndicator, View titleBg, TextView titleTV,
      TextView tvAllSelected, TextView tvSelectedTip, MViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgMultipleAction = bgMultipleAction;
    this.btnDelete = btnDelete;
    this.btnExport = btnExport;
    this.btnMulExport = btnMulExport;
    this.btnMultipleCancel = btnMultipleCancel;
    this.btnMultipleChoice = btnMultipleChoice;
    this.btnReport = btnReport;
    this.btnReset = btnReset;
    this.btnSms = btnSms;
    this.ivAllSelected = ivAllSelected;
    this.layoutChooseMode = layoutChooseMode;
    this.magicIndicator = magicIndicator;
    this.titleTV = titleTV;
    this.tvAllSelected = tvAllSelected;
    this.tvSelectedTip = tvSelectedTip;
    this.viewPager = viewPager;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent here, so the inflater cannot apply the root element's layout parameters
   * against a parent, and the view stays detached.
   */
  public static ActivityTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching inside inflate would return the
    // parent instead of the layout root. The optional attach happens below, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all of its descendants, so rootView may be any view
   * whose subtree holds every required id.
   */
  public static ActivityTaskBinding bind(View rootView) {
    // missingId holds the name of the view being looked up; a failed lookup breaks out with it.
    String missingId;
    // Example: if backBtn is found but bg_multiple_action is absent, missingId is already
    // "bgMultipleAction" when the break happens. The throw after this block then reports that
    // name, and no later lookups run.
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "bgMultipleAction";
      View bgMultipleAction = rootView.findViewById(R.id.bg_multiple_action);
      if (bgMultipleAction == null) {
        break missingId;
      }

      missingId = "btnDelete";
      TextView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      missingId = "btnExport";
      BtnIconText btnExport = rootView.findViewById(R.id.btn_export);
      if (btnExport == null) {
        break missingId;
      }

      missingId = "btnMulExport";
      TextView btnMulExport = rootView.findViewById(R.id.btn_mul_export);
      if (btnMulExport == null) {
        break missingId;
      }

      missingId = "btnMultipleCancel";
      TextView btnMultipleCancel = rootView.findViewById(R.id.btn_multiple_cancel);
      if (btnMultipleCancel == null) {
        break missingId;
      }

      missingId = "btnMultipleChoice";
      TextView btnMultipleChoice = rootView.findViewById(R.id.btn_multiple_choice);
      if (btnMultipleChoice == null) {
        break missingId;
      }

      missingId = "btnReport";
      BtnIconText btnReport = rootView.findViewById(R.id.btn_report);
      if (btnReport == null) {
        break missingId;
      }

      missingId = "btnReset";
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      missingId = "btnSms";
      TextView btnSms = rootView.findViewById(R.id.btn_sms);
      if (btnSms == null) {
        break missingId;
      }

      missingId = "filterBg";
      View filterBg = rootView.findViewById(R.id.filterBg);
      if (filterBg == null) {
        break missingId;
      }

      missingId = "ivAllSelected";
      ImageView ivAllSelected = rootView.findViewById(R.id.iv_all_selected);
      if (ivAllSelected == null) {
        break missingId;
      }

      missingId = "layoutChooseMode";
      Group layoutChooseMode = rootView.findViewById(R.id.layout_choose_mode);
      if (layoutChooseMode == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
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

      missingId = "tvAllSelected";
      TextView tvAllSelected = rootView.findViewById(R.id.tv_all_selected);
      if (tvAllSelected == null) {
        break missingId;
      }

      missingId = "tvSelectedTip";
      TextView tvSelectedTip = rootView.findViewById(R.id.tv_selected_tip);
      if (tvSelectedTip == null) {
        break missingId;
      }

      // The name reported here is "viewpager", which matches the resource id rather than the field
      // name viewPager.
      missingId = "viewpager";
      MViewPager viewPager = rootView.findViewById(R.id.viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // Execution reaches this point only when every lookup found a view. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new ActivityTaskBinding((ConstraintLayout) rootView, backBtn, bgMultipleAction,
          btnDelete, btnExport, btnMulExport, btnMultipleCancel, btnMultipleChoice, btnReport,
          btnReset, btnSms, filterBg, ivAllSelected, layoutChooseMode, magicIndicator, titleBg,
          titleTV, tvAllSelected, tvSelectedTip, viewPager);
    }
    // Execution reaches this only through a break, and the message names just the first view that
    // was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
