/*
 * Gives typed access to the views of the about-screen layout, either by inflating that layout or
 * by looking the views up in a tree that already exists. inflate always inflates the layout
 * unattached, adds the root to the parent itself when asked, and passes the tree to bind. bind
 * checks each required view in a fixed order and fails on the first one that is absent. Only some
 * of the found views are stored as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ActivityAboutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView versionTV;

  /**
   * Receives every required view, including titleBg, titleTv and tvOfficial, which are not kept,
   * so its parameter list matches the lookups in bind.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button btnCopy, @NonNull ImageView ivPic, @NonNull View titleBg,
      @NonNull TextView titleTv, @NonNull TextView tvLabel, @NonNull TextView tvOfficial,
      @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnCopy = btnCopy;
    this.ivPic = ivPic;
    this.tvLabel = tvLabel;
    this.versionTV = versionTV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the attach happens just below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before checking it, so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks out of this labeled block, which skips construction and jumps
    // straight to the throw.
    missingId: {
      missingId = "backBtn";
      ImageButton backBtn = rootView.findViewById(R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      missingId = "btnCopy";
      Button btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTv = rootView.findViewById(R.id.titleTV);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvOfficial";
      TextView tvOfficial = rootView.findViewById(R.id.tv_official);
      if (tvOfficial == null) {
        break missingId;
      }

      missingId = "versionTV";
      TextView versionTV = rootView.findViewById(R.id.versionTV);
      if (versionTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, backBtn, btnCopy, ivPic, titleBg,
          titleTv, tvLabel, tvOfficial, versionTV);
    }
    // Names the first view, in lookup order, that was not found; for example, "Missing required
    // view with ID: titleBg" when every earlier view exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
