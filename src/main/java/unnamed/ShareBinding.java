/*
 * Binds the views of the activity_share layout. inflate creates the layout unattached, adds it to
 * the parent only on request, and passes the root to bind. bind resolves six children by ID and
 * throws a NullPointerException naming the first one missing. The constructor accepts ivPic but
 * keeps no field for it, so the image view must exist in the layout yet is not reachable through
 * the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ShareBinding {
  public final ConstraintLayout rootView;

  public final Button btnCustom;

  public final Button btnNumber;

  public final ProgressBar progressBar;

  public final TextView tvTitle;

  public final TextView tvTypeTip;

  public ShareBinding(ConstraintLayout rootView, Button btnCustom,
      Button btnNumber, ImageView ivPic, ProgressBar progressBar,
      TextView tvTitle, TextView tvTypeTip) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnNumber = btnNumber;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvTypeTip = tvTypeTip;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root rather than parent; an attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "btnCustom";
      Button btnCustom = rootView.findViewById(R.id.btn_custom);
      if (btnCustom == null) {
        break missingId;
      }

      missingId = "btnNumber";
      Button btnNumber = rootView.findViewById(R.id.btn_number);
      if (btnNumber == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTypeTip";
      TextView tvTypeTip = rootView.findViewById(R.id.tv_type_tip);
      if (tvTypeTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups pass.
      return new ShareBinding((ConstraintLayout) rootView, btnCustom, btnNumber, ivPic, progressBar,
          tvTitle, tvTypeTip);
    }
    // For a layout lacking iv_pic the message ends with ivPic, even though no field holds that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
