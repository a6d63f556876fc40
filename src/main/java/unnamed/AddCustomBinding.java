package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

import org.yy.dial.view.ChooseItem;
import org.yy.dial.view.InputItem;

/**
 * Binding for dialog_add_custom.
 */
public final class AddCustomBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addInfoButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText extraEdit;

  @NonNull
  public final ChooseItem hopeItem;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final InputItem nameItem;

  @NonNull
  public final InputItem numberItem;

  @NonNull
  public final ChooseItem othersItem;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ChooseItem statusItem;

  public AddCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView addInfoButton,
      @NonNull Button cancelButton, @NonNull EditText extraEdit, @NonNull ChooseItem hopeItem,
      @NonNull LinearLayout infoContainer, @NonNull InputItem nameItem,
      @NonNull InputItem numberItem, @NonNull ChooseItem othersItem, @NonNull Button saveButton,
      @NonNull ChooseItem statusItem) {
    this.rootView = rootView;
    this.addInfoButton = addInfoButton;
    this.cancelButton = cancelButton;
    this.extraEdit = extraEdit;
    this.hopeItem = hopeItem;
    this.infoContainer = infoContainer;
    this.nameItem = nameItem;
    this.numberItem = numberItem;
    this.othersItem = othersItem;
    this.saveButton = saveButton;
    this.statusItem = statusItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCustomBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView addInfoButton = rootView.findViewById(R.id.add_info_button);
      if (addInfoButton == null) {
        missingId = "addInfoButton";
        break missingId;
      }

      Button cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      EditText extraEdit = rootView.findViewById(R.id.extra_edit);
      if (extraEdit == null) {
        missingId = "extraEdit";
        break missingId;
      }

      ChooseItem hopeItem = rootView.findViewById(R.id.hope_item);
      if (hopeItem == null) {
        missingId = "hopeItem";
        break missingId;
      }

      LinearLayout infoContainer = rootView.findViewById(R.id.info_container);
      if (infoContainer == null) {
        missingId = "infoContainer";
        break missingId;
      }

      InputItem nameItem = rootView.findViewById(R.id.name_item);
      if (nameItem == null) {
        missingId = "nameItem";
        break missingId;
      }

      InputItem numberItem = rootView.findViewById(R.id.number_item);
      if (numberItem == null) {
        missingId = "numberItem";
        break missingId;
      }

      ChooseItem othersItem = rootView.findViewById(R.id.others_item);
      if (othersItem == null) {
        missingId = "othersItem";
        break missingId;
      }

      Button saveButton = rootView.findViewById(R.id.save_button);
      if (saveButton == null) {
        missingId = "saveButton";
        break missingId;
      }

      ChooseItem statusItem = rootView.findViewById(R.id.status_item);
      if (statusItem == null) {
        missingId = "statusItem";
        break missingId;
      }

      return new AddCustomBinding((LinearLayout) rootView, addInfoButton, cancelButton, extraEdit,
          hopeItem, infoContainer, nameItem, numberItem, othersItem, saveButton, statusItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
