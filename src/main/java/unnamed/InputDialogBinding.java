/*
 * Binds an inflated input dialog layout to typed references for its cancel and OK buttons, its
 * title and value edit fields and its title text. bind looks up six required views by ID in a
 * fixed order. It either returns the binding or throws a NullPointerException naming the first
 * view that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.egn.dial.R;

public final class InputDialogBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button okButton;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final EditText valueEdit;

    @NonNull
    public final TextView titleText;

    public InputDialogBinding(@NonNull final LinearLayout rootView,
            @NonNull final Button btnCancel, @NonNull final Button btnOk,
            @NonNull final EditText editTitle, @NonNull final EditText editValue,
            @NonNull final LinearLayout rootView2, @NonNull final TextView title) {
        this.cancelButton = btnCancel;
        this.okButton = btnOk;
        this.titleEdit = editTitle;
        this.valueEdit = editValue;
        this.titleText = title;
    }

    /**
     * rootView must be a LinearLayout, because the cast that builds the binding throws
     * ClassCastException otherwise, even after every lookup succeeds.
     */
    public static InputDialogBinding bind(@NonNull final View rootView) {
        int id;
        // missingId is set just before each break, so it always holds a name when the throw after
        // the block runs.
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            id = R.id.btn_cancel;
            final Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                missingId = "btnCancel";
                break missingId;
            }

            id = R.id.btn_ok;
            final Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                missingId = "btnOk";
                break missingId;
            }

            id = R.id.edit_title;
            final EditText editTitle = rootView.findViewById(id);
            if (editTitle == null) {
                missingId = "editTitle";
                break missingId;
            }

            id = R.id.edit_value;
            final EditText editValue = rootView.findViewById(id);
            if (editValue == null) {
                missingId = "editValue";
                break missingId;
            }

            // The nested view with ID rootView must exist inside the passed root, even though the
            // binding keeps no field for it.
            id = R.id.rootView;
            final LinearLayout rootView2 = rootView.findViewById(id);
            if (rootView2 == null) {
                missingId = "rootView";
                break missingId;
            }

            id = R.id.title;
            final TextView title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }

            return new InputDialogBinding((LinearLayout) rootView, btnCancel, btnOk, editTitle, editValue, rootView2, title);
        }
        // Reached only through a break. For example, a dialog layout without edit_value gives
        // "Missing required view with ID: editValue".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
