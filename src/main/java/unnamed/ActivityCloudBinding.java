/*
 * Wraps an inflated activity_cloud layout so callers get its views as typed fields instead of
 * repeated lookups. inflate builds the tree from R.layout.activity_cloud, optionally adds it to a
 * parent, and hands the root to bind. bind searches that tree for every required ID in a fixed
 * order and fails fast with the name of the first one it cannot find. Only when every lookup
 * succeeds does bind call the constructor, so an instance built by bind holds non-null views taken
 * from one tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** ViewBinding for {@code activity_cloud.xml}. */
public final class ActivityCloudBinding {
  /**
   * Root of the tree, obtained by casting the view given to bind; if that view is not a
   * ConstraintLayout, bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView btnClientSync;

  /**
   * Declared as plain View, not a button type, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View btnSync;

  @NonNull
  public final ImageView btnTaskSync;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvClientTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMyId;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamId;

  public ActivityCloudBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull View bgClient, @NonNull View bgCloud, @NonNull View bgTasks,
      @NonNull ImageView btnClientSync, @NonNull View btnSync, @NonNull ImageView btnTaskSync,
      @NonNull ImageView ivCloud, @NonNull ImageView ivSync, @NonNull Group layoutDial,
      @NonNull FrameLayout layoutEmpty, @NonNull EmptyLayoutBinding llEmpty,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View titleBg, @NonNull TextView titleTV, @NonNull TextView tvClientCount,
      @NonNull TextView tvClientTime, @NonNull TextView tvClientTitle, @NonNull TextView tvCopy,
      @NonNull TextView tvMyId, @NonNull TextView tvMyIdTitle, @NonNull TextView tvSync,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTasksTitle, @NonNull TextView tvTeam,
      @NonNull TextView tvTeamId, @NonNull TextView tvTeamIdTitle) {
    // Assigns without checking for null; the non-null guarantee comes from bind, which looks up
    // and checks every view before it calls this constructor.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnClientSync = btnClientSync;
    this.btnSync = btnSync;
    this.btnTaskSync = btnTaskSync;
    this.layoutEmpty = layoutEmpty;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvClientCount = tvClientCount;
    this.tvClientTime = tvClientTime;
    this.tvCopy = tvCopy;
    this.tvMyId = tvMyId;
    this.tvTaskTime = tvTaskTime;
    this.tvTeam = tvTeam;
    this.tvTeamId = tvTeamId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root comes back detached and its XML layout_ attributes are
    // not turned into LayoutParams, since there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // still passed so the root gets LayoutParams matching it, and attaching is done by hand below.
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCloudBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String id;
    // Labeled block: every lookup sets id first and breaks out on null, skipping the return at the
    // end of the block and landing on the throw below. For example, if R.id.bg_cloud is absent, id
    // holds "bgCloud" at the break and the message reads "Missing required view with ID: bgCloud".
    missingId: {
      id = "backBtn";
      // findViewById returns View, so the cast fails with ClassCastException if the ID exists but
      // names a different widget type; only a null result reaches the break.
      ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      // The reported name is the camelCase field-style name, not the resource name: R.id.bg_client
      // is reported as bgClient.
      id = "bgClient";
      View bgClient = rootView.findViewById(R.id.bg_client);
      if (bgClient == null) {
        break missingId;
      }

      id = "bgCloud";
      View bgCloud = rootView.findViewById(R.id.bg_cloud);
      if (bgCloud == null) {
        break missingId;
      }

      id = "bgTasks";
      View bgTasks = rootView.findViewById(R.id.bg_tasks);
      if (bgTasks == null) {
        break missingId;
      }

      id = "btnClientSync";
      ImageView btnClientSync = (ImageView) rootView.findViewById(R.id.btn_client_sync);
      if (btnClientSync == null) {
        break missingId;
      }

      id = "btnSync";
      View btnSync = rootView.findViewById(R.id.btn_sync);
      if (btnSync == null) {
        break missingId;
      }

      id = "btnTaskSync";
      ImageView btnTaskSync = (ImageView) rootView.findViewById(R.id.btn_task_sync);
      if (btnTaskSync == null) {
        break missingId;
      }

      id = "ivCloud";
      ImageView ivCloud = (ImageView) rootView.findViewById(R.id.iv_cloud);
      if (ivCloud == null) {
        break missingId;
      }

      id = "ivSync";
      ImageView ivSync = (ImageView) rootView.findViewById(R.id.iv_sync);
      if (ivSync == null) {
        break missingId;
      }

      id = "layoutDial";
      Group layoutDial = (Group) rootView.findViewById(R.id.layout_dial);
      if (layoutDial == null) {
        break missingId;
      }

      id = "layoutEmpty";
      FrameLayout layoutEmpty = (FrameLayout) rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = "llEmpty";
      // ll_empty is found as a plain View and then handed to EmptyLayoutBinding.bind; any
      // exception thrown from that call propagates as it is and is not reported under this
      // method's id.
      View llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_llEmpty = EmptyLayoutBinding.bind(llEmpty);

      id = "recyclerview";
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      // A few IDs (backBtn, refreshLayout, titleBg, titleTV) are already camelCase in R.id, so for
      // them the reported name matches the resource name.
      id = "titleTV";
      TextView titleTV = (TextView) rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      id = "tvClientCount";
      TextView tvClientCount = (TextView) rootView.findViewById(R.id.tv_client_count);
      if (tvClientCount == null) {
        break missingId;
      }

      id = "tvClientTime";
      TextView tvClientTime = (TextView) rootView.findViewById(R.id.tv_client_time);
      if (tvClientTime == null) {
        break missingId;
      }

      id = "tvClientTitle";
      TextView tvClientTitle = (TextView) rootView.findViewById(R.id.tv_client_title);
      if (tvClientTitle == null) {
        break missingId;
      }

      id = "tvCopy";
      TextView tvCopy = (TextView) rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = "tvMyId";
      TextView tvMyId = (TextView) rootView.findViewById(R.id.tv_my_id);
      if (tvMyId == null) {
        break missingId;
      }

      id = "tvMyIdTitle";
      TextView tvMyIdTitle = (TextView) rootView.findViewById(R.id.tv_my_id_title);
      if (tvMyIdTitle == null) {
        break missingId;
      }

      id = "tvSync";
      TextView tvSync = (TextView) rootView.findViewById(R.id.tv_sync);
      if (tvSync == null) {
        break missingId;
      }

      id = "tvTaskTime";
      TextView tvTaskTime = (TextView) rootView.findViewById(R.id.tv_task_time);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = "tvTasksTitle";
      TextView tvTasksTitle = (TextView) rootView.findViewById(R.id.tv_tasks_title);
      if (tvTasksTitle == null) {
        break missingId;
      }

      id = "tvTeam";
      TextView tvTeam = (TextView) rootView.findViewById(R.id.tv_team);
      if (tvTeam == null) {
        break missingId;
      }

      id = "tvTeamId";
      TextView tvTeamId = (TextView) rootView.findViewById(R.id.tv_team_id);
      if (tvTeamId == null) {
        break missingId;
      }

      id = "tvTeamIdTitle";
      TextView tvTeamIdTitle = (TextView) rootView.findViewById(R.id.tv_team_id_title);
      if (tvTeamIdTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast here, after all
      // lookups, so a root of the wrong type is detected last.
      return new ActivityCloudBinding((ConstraintLayout) rootView, backBtn, bgClient, bgCloud,
          bgTasks, btnClientSync, btnSync, btnTaskSync, ivCloud, ivSync, layoutDial, layoutEmpty,
          binding_llEmpty, recyclerview, refreshLayout, titleBg, titleTV, tvClientCount,
          tvClientTime, tvClientTitle, tvCopy, tvMyId, tvMyIdTitle, tvSync, tvTaskTime,
          tvTasksTitle, tvTeam, tvTeamId, tvTeamIdTitle);
    }
    // Only reachable through a break, so id names the view that was missing; callers see
    // NullPointerException for a layout that lacks a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
