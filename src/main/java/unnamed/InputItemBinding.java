package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for view_intput_item.
 */
public final class InputItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView requiredMark;

  public InputItemBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView label, @NonNull TextView requiredMark) {
    this.rootView = rootView;
    this.editText = editText;
    this.label = label;
    this.requiredMark = requiredMark;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_intput_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      EditText editText = rootView.findViewById(R.id.edit_text);
      if (editText == null) {
        missingId = "editText";
        break missingId;
      }

      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        missingId = "label";
        break missingId;
      }

      TextView requiredMark = rootView.findViewById(R.id.required_mark);
      if (requiredMark == null) {
        missingId = "requiredMark";
        break missingId;
      }

      return new InputItemBinding((LinearLayout) rootView, editText, label, requiredMark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
