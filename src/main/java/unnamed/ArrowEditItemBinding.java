/*
 * Connects an inflated list-item view to typed references: bind finds four child views by ID in a
 * fixed order, throws a NullPointerException naming the first one that is missing, and otherwise
 * builds the binding. The root passed in is cast to RelativeLayout, so a root of any other type
 * fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.egn.dial.R;

public final class ArrowEditItemBinding {
    @NonNull
    public final TextView editText;

    @NonNull
    public final TextView textView;

    public ArrowEditItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView editText,
            @NonNull ImageView ivArrow, @NonNull RelativeLayout rootView2,
            @NonNull TextView textView) {
        this.editText = editText;
        this.textView = textView;
    }

    @NonNull
    public static ArrowEditItemBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so that a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "edit";
            TextView edit = rootView.findViewById(R.id.edit);
            if (edit == null) {
                break missingId;
            }

            missingId = "ivArrow";
            ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            missingId = "rootView";
            // If the root itself carries the rootView ID, it is returned here, because
            // findViewById checks the view it is called on before its children.
            RelativeLayout rootView2 = rootView.findViewById(R.id.rootView);
            if (rootView2 == null) {
                break missingId;
            }

            missingId = "text";
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            return new ArrowEditItemBinding((RelativeLayout) rootView, edit, ivArrow, rootView2, text);
        }
        // Reached only through a break, so missingId always names the first lookup that failed;
        // for a missing arrow the message ends in "ivArrow".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
