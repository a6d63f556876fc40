/*
 * Binding for a picker dialog layout that offers only bind() and no inflate method, so the caller
 * inflates the view itself. bind() looks up each required child in a fixed order and throws a
 * NullPointerException naming the first absent id. The fields expose the add, cancel and OK
 * buttons and the number RecyclerView.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

public final class PickerDialogBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rvNum;

  public PickerDialogBinding(@NonNull LinearLayout view, @NonNull LinearLayout btnAdd,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNum, @NonNull TextView title) {
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvNum = rvNum;
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnAdd";
      LinearLayout btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      // Named rootView_ because a local cannot reuse the parameter name rootView. It refers to the
      // child whose id is rootView, not to the view passed in.
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvNum";
      RecyclerView rvNum = rootView.findViewById(R.id.rv_num);
      if (rvNum == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The view passed to bind() must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new PickerDialogBinding((LinearLayout) rootView, btnAdd, btnCancel, btnOk, rootView_,
          rvNum, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
