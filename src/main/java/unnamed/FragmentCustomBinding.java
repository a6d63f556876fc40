/*
 * Holds typed references to the views of the fragment_custom layout, so callers don't repeat
 * lookups. inflate builds the layout and passes it to bind. bind looks up each expected child id
 * in a fixed order and throws, naming the first id it can't find. The constructor receives every
 * view that bind finds but keeps only some of them as fields: bgFilter, bgMultipleAction, titleBg,
 * tvAllSelected, tvSort, tvTitle and the three divider views are checked but not stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.dial.view.BtnIconText;
import org.yy.dial.view.ShapeBtn;
import org.yy.dial.view.horizontallistview.HorizontalListView;

/**
 * Fixed once built: each field is final and set once in the constructor, and each is non-null
 * because bind throws before construction if any lookup fails.
 */
public final class FragmentCustomBinding {
  /**
   * The layout's top-level view, which bind casts to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BtnIconText addBtn;

  @NonNull
  public final View bgFilterShadow;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final ShapeBtn btnFilter;

  @NonNull
  public final BtnIconText btnMany;

  @NonNull
  public final TextView btnMultipleCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnTodo;

  @NonNull
  public final BtnIconText exportBtn;

  @NonNull
  public final HorizontalListView filterListDate;

  @NonNull
  public final HorizontalListView filterListHope;

  @NonNull
  public final HorizontalListView filterListStar;

  @NonNull
  public final HorizontalListView filterListStatus;

  /**
   * The Group fields are ConstraintLayout Group helpers: a Group's visibility applies to every
   * view it references, so setting it shows or hides that whole set of views at once.
   */
  @NonNull
  public final Group groupDate;

  @NonNull
  public final Group groupFilter;

  @NonNull
  public final Group groupFilterTitle;

  @NonNull
  public final Group groupMultipleAction;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final ImageView ivTodoRecent;

  @NonNull
  public final Group layoutChooseMode;

  @NonNull
  public final View layoutFilter;

  /**
   * Bound from the id recyclerview; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, looked up by the id
   * refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BtnIconText searchBtn;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSelectedTip;

  /**
   * Takes one argument for each view that bind checks, in bind's lookup order, and stores only the
   * fields declared above. A new stored view therefore needs a field, a parameter in the matching
   * position, and an assignment.
   */
  public FragmentCustomBinding(@NonNull ConstraintLayout rootView, @NonNull BtnIconText addBtn,
      @NonNull View bgFilter, @NonNull View bgFilterShadow, @NonNull View bgMultipleAction,
      @NonNull TextView btnDelete, @NonNull TextView btnExport, @NonNull ShapeBtn btnFilter,
      @NonNull BtnIconText btnMany, @NonNull TextView btnMultipleCancel, @NonNull TextView btnOk,
      @NonNull TextView btnReset, @NonNull TextView btnTodo, @NonNull BtnIconText exportBtn,
      @NonNull HorizontalListView filterListDate, @NonNull HorizontalListView filterListHope,
      @NonNull HorizontalListView filterListStar, @NonNull HorizontalListView filterListStatus,
      @NonNull Group groupDate, @NonNull Group groupFilter, @NonNull Group groupFilterTitle,
      @NonNull Group groupMultipleAction, @NonNull ImageView ivAllSelected,
      @NonNull ImageView ivTodoRecent, @NonNull Group layoutChooseMode, @NonNull View layoutFilter,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BtnIconText searchBtn, @NonNull View titleBg, @NonNull TextView tvAllSelected,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart, @NonNull TextView tvFilter,
      @NonNull TextView tvSelectedTip, @NonNull TextView tvSort, @NonNull TextView tvTitle,
      @NonNull View viewBtnDivider, @NonNull View viewBtnDividerH, @NonNull View viewDateDivider) {
    // Assignments follow the parameter order and skip the parameters that have no field.
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bgFilterShadow = bgFilterShadow;
    this.btnDelete = btnDelete;
    this.btnExport = btnExport;
    this.btnFilter = btnFilter;
    this.btnMany = btnMany;
    this.btnMultipleCancel = btnMultipleCancel;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnTodo = btnTodo;
    this.exportBtn = exportBtn;
    this.filterListDate = filterListDate;
    this.filterListHope = filterListHope;
    this.filterListStar = filterListStar;
    this.filterListStatus = filterListStatus;
    this.groupDate = groupDate;
    this.groupFilter = groupFilter;
    this.groupFilterTitle = groupFilterTitle;
    this.groupMultipleAction = groupMultipleAction;
    this.ivAllSelected = ivAllSelected;
    this.ivTodoRecent = ivTodoRecent;
    this.layoutChooseMode = layoutChooseMode;
    this.layoutFilter = layoutFilter;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvFilter = tvFilter;
    this.tvSelectedTip = tvSelectedTip;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view inflate created when the
   * binding came from inflate.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root, which bind needs. With true
    // it would return parent instead, and bind would search and cast the wrong view. Passing
    // parent still lets the root pick up the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_custom, parent, false);
    // Attaching happens only after inflation, so the returned binding always wraps the inflated
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. A missing view ends bind with a NullPointerException. If
   * every lookup succeeds but the root is some other type, the cast at construction throws
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String id;
    // id is reassigned before each lookup, so after any break it still holds the name of the
    // lookup that just failed. For example, if tv_sort is absent, id is "tvSort" when the block
    // exits and the later lookups never run.
    missingId: {
      // These strings are camelCase names, while the R.id constants use the layout's own ids, e.g.
      // "btnDelete" for R.id.btn_delete.
      id = "addBtn";
      // findViewById searches rootView and its descendants, and the cast to the variable's type
      // happens on assignment. A view of another class under this id therefore fails with
      // ClassCastException, not the missing-view message.
      BtnIconText addBtn = rootView.findViewById(R.id.addBtn);
      if (addBtn == null) {
        break missingId;
      }

      // bgFilter is required here even though the constructor does not keep it in a field.
      id = "bgFilter";
      View bgFilter = rootView.findViewById(R.id.bg_filter);
      if (bgFilter == null) {
        break missingId;
      }

      id = "bgFilterShadow";
      View bgFilterShadow = rootView.findViewById(R.id.bg_filter_shadow);
      if (bgFilterShadow == null) {
        break missingId;
      }

      id = "bgMultipleAction";
      View bgMultipleAction = rootView.findViewById(R.id.bg_multiple_action);
      if (bgMultipleAction == null) {
        break missingId;
      }

      id = "btnDelete";
      TextView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = "btnExport";
      TextView btnExport = rootView.findViewById(R.id.btn_export);
      if (btnExport == null) {
        break missingId;
      }

      id = "btnFilter";
      ShapeBtn btnFilter = rootView.findViewById(R.id.btn_filter);
      if (btnFilter == null) {
        break missingId;
      }

      id = "btnMany";
      BtnIconText btnMany = rootView.findViewById(R.id.btn_many);
      if (btnMany == null) {
        break missingId;
      }

      id = "btnMultipleCancel";
      TextView btnMultipleCancel = rootView.findViewById(R.id.btn_multiple_cancel);
      if (btnMultipleCancel == null) {
        break missingId;
      }

      id = "btnOk";
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = "btnReset";
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = "btnTodo";
      TextView btnTodo = rootView.findViewById(R.id.btn_todo);
      if (btnTodo == null) {
        break missingId;
      }

      id = "exportBtn";
      BtnIconText exportBtn = rootView.findViewById(R.id.exportBtn);
      if (exportBtn == null) {
        break missingId;
      }

      // The four filter lists are each looked up separately, so if several are missing, only the
      // first one in this order is named.
      id = "filterListDate";
      HorizontalListView filterListDate = rootView.findViewById(R.id.filter_list_date);
      if (filterListDate == null) {
        break missingId;
      }

      id = "filterListHope";
      HorizontalListView filterListHope = rootView.findViewById(R.id.filter_list_hope);
      if (filterListHope == null) {
        break missingId;
      }

      id = "filterListStar";
      HorizontalListView filterListStar = rootView.findViewById(R.id.filter_list_star);
      if (filterListStar == null) {
        break missingId;
      }

      id = "filterListStatus";
      HorizontalListView filterListStatus = rootView.findViewById(R.id.filter_list_status);
      if (filterListStatus == null) {
        break missingId;
      }

      id = "groupDate";
      Group groupDate = rootView.findViewById(R.id.group_date);
      if (groupDate == null) {
        break missingId;
      }

      id = "groupFilter";
      Group groupFilter = rootView.findViewById(R.id.group_filter);
      if (groupFilter == null) {
        break missingId;
      }

      id = "groupFilterTitle";
      Group groupFilterTitle = rootView.findViewById(R.id.group_filter_title);
      if (groupFilterTitle == null) {
        break missingId;
      }

      id = "groupMultipleAction";
      Group groupMultipleAction = rootView.findViewById(R.id.group_multiple_action);
      if (groupMultipleAction == null) {
        break missingId;
      }

      id = "ivAllSelected";
      ImageView ivAllSelected = rootView.findViewById(R.id.iv_all_selected);
      if (ivAllSelected == null) {
        break missingId;
      }

      id = "ivTodoRecent";
      ImageView ivTodoRecent = rootView.findViewById(R.id.iv_todo_recent);
      if (ivTodoRecent == null) {
        break missingId;
      }

      id = "layoutChooseMode";
      Group layoutChooseMode = rootView.findViewById(R.id.layout_choose_mode);
      if (layoutChooseMode == null) {
        break missingId;
      }

      id = "layoutFilter";
      View layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        break missingId;
      }

      id = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = "searchBtn";
      BtnIconText searchBtn = rootView.findViewById(R.id.searchBtn);
      if (searchBtn == null) {
        break missingId;
      }

      // The views from here that are not stored (titleBg, tvAllSelected, tvSort, tvTitle and the
      // dividers) are still required, and their absence fails bind just like a stored view's.
      id = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      id = "tvAllSelected";
      TextView tvAllSelected = rootView.findViewById(R.id.tv_all_selected);
      if (tvAllSelected == null) {
        break missingId;
      }

      id = "tvDateEnd";
      TextView tvDateEnd = rootView.findViewById(R.id.tv_date_end);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = "tvDateStart";
      TextView tvDateStart = rootView.findViewById(R.id.tv_date_start);
      if (tvDateStart == null) {
        break missingId;
      }

      id = "tvFilter";
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      id = "tvSelectedTip";
      TextView tvSelectedTip = rootView.findViewById(R.id.tv_selected_tip);
      if (tvSelectedTip == null) {
        break missingId;
      }

      id = "tvSort";
      TextView tvSort = rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = "viewBtnDivider";
      View viewBtnDivider = rootView.findViewById(R.id.view_btn_divider);
      if (viewBtnDivider == null) {
        break missingId;
      }

      id = "viewBtnDividerH";
      View viewBtnDividerH = rootView.findViewById(R.id.view_btn_divider_h);
      if (viewBtnDividerH == null) {
        break missingId;
      }

      id = "viewDateDivider";
      View viewDateDivider = rootView.findViewById(R.id.view_date_divider);
      if (viewDateDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; this cast is where a root that is not a
      // ConstraintLayout fails.
      return new FragmentCustomBinding((ConstraintLayout) rootView, addBtn, bgFilter, bgFilterShadow,
          bgMultipleAction, btnDelete, btnExport, btnFilter, btnMany, btnMultipleCancel, btnOk,
          btnReset, btnTodo, exportBtn, filterListDate, filterListHope, filterListStar,
          filterListStatus, groupDate, groupFilter, groupFilterTitle, groupMultipleAction,
          ivAllSelected, ivTodoRecent, layoutChooseMode, layoutFilter, recyclerview, refreshLayout,
          searchBtn, titleBg, tvAllSelected, tvDateEnd, tvDateStart, tvFilter, tvSelectedTip,
          tvSort, tvTitle, viewBtnDivider, viewBtnDividerH, viewDateDivider);
    }
    // Only reachable through a break, so id names the missing view, e.g. "Missing required view
    // with ID: tvSort".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
