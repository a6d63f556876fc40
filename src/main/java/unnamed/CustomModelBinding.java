/*
 * Holds typed references to the views of a dialog layout, normally found by id under a given root.
 * bind looks up each required id in a fixed order and throws on the first one absent. A successful
 * bind therefore guarantees every stored field is non-null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.egn.dial.R;

public final class CustomModelBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView chooseModel;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final Group layoutSelfCustom;

  @NonNull
  public final EditText modelName;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvContent;

  public CustomModelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull AppCompatCheckBox checkbox, @NonNull TextView chooseModel,
      @NonNull EditText editContent, @NonNull Group layoutSelfCustom, @NonNull EditText modelName,
      @NonNull ConstraintLayout rootView2, @NonNull TextView saveTitle, @NonNull TextView titleTV,
      @NonNull TextView tvContent) {
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.chooseModel = chooseModel;
    this.editContent = editContent;
    this.layoutSelfCustom = layoutSelfCustom;
    this.modelName = modelName;
    this.titleTV = titleTV;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CustomModelBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported when it is missing.
    String missingName;
    // A break out of this labeled block skips the return and lands on the throw, with missingName
    // holding the id that failed.
    missingId: {
      // Lookups run in this order, so a layout missing several views reports only the first, e.g.
      // btnCancel before btnOk.
      missingName = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingName = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingName = "checkbox";
      AppCompatCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingName = "chooseModel";
      TextView chooseModel = rootView.findViewById(R.id.choose_model);
      if (chooseModel == null) {
        break missingId;
      }

      missingName = "editContent";
      EditText editContent = rootView.findViewById(R.id.edit_content);
      if (editContent == null) {
        break missingId;
      }

      missingName = "layoutSelfCustom";
      Group layoutSelfCustom = rootView.findViewById(R.id.layout_self_custom);
      if (layoutSelfCustom == null) {
        break missingId;
      }

      missingName = "modelName";
      EditText modelName = rootView.findViewById(R.id.model_name);
      if (modelName == null) {
        break missingId;
      }

      // This searches for a view whose id is rootView, separate from the root passed in;
      // findViewById also matches the root itself if its own id is rootView.
      missingName = "rootView";
      ConstraintLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingName = "saveTitle";
      TextView saveTitle = rootView.findViewById(R.id.save_title);
      if (saveTitle == null) {
        break missingId;
      }

      missingName = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other type fails with
      // ClassCastException after all lookups have succeeded.
      return new CustomModelBinding((ConstraintLayout) rootView, btnCancel, btnOk, checkbox,
          chooseModel, editContent, layoutSelfCustom, modelName, rootView2, saveTitle, titleTV,
          tvContent);
    }
    // Example message when the ok button is absent: Missing required view with ID: btnOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
