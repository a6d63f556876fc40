/*
 * Binds R.layout.activity_report with the same scheme as ActivityCloudBinding: inflate builds and
 * optionally attaches the tree, and bind checks five required IDs in order. bind throws, naming
 * the first missing ID, and the constructor runs only when every ID is present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

/** ViewBinding for {@code activity_report.xml}. */
public final class ActivityReportBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  public ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull FrameLayout layoutAdContainer, @NonNull RecyclerView recyclerview,
      @NonNull View titleBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; it must be non-null when
    // attachToParent is true, and the root is attached before bind can throw.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String id;
    missingId: {
      id = "backBtn";
      ImageButton backBtn = (ImageButton) rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      id = "layoutAdContainer";
      // Required like the others: a layout without R.id.layout_ad_container makes bind throw with
      // "layoutAdContainer".
      FrameLayout layoutAdContainer = (FrameLayout) rootView.findViewById(R.id.layout_ad_container);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = "recyclerview";
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      id = "titleTV";
      // The field is named tvTitle but the ID is R.id.titleTV, and the failure message uses
      // "titleTV", not the field name.
      TextView tvTitle = (TextView) rootView.findViewById(R.id.titleTV);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityReportBinding((ConstraintLayout) rootView, backBtn, layoutAdContainer,
          recyclerview, titleBg, tvTitle);
    }
    // Reached only through a break, with id naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
