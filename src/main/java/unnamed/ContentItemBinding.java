/*
 * Binds an inflated list item layout to typed references for its edit and reduce buttons and its
 * content text. bind looks up each required view by ID in a fixed order. It then either builds the
 * binding or throws, naming the first view that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ContentItemBinding {
    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView reduceButton;

    @NonNull
    public final TextView contentText;

    public ContentItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView btnEdit, @NonNull final ImageView btnReduce,
            @NonNull final ConstraintLayout rootView2, @NonNull final TextView tvContent) {
        this.editButton = btnEdit;
        this.reduceButton = btnReduce;
        this.contentText = tvContent;
    }

    /**
     * rootView must be a ConstraintLayout, because the cast that builds the binding throws
     * ClassCastException otherwise. Each lookup searches rootView and its descendants.
     */
    public static ContentItemBinding bind(@NonNull final View rootView) {
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            id = R.id.btn_edit;
            final ImageView btnEdit = rootView.findViewById(id);
            if (btnEdit == null) {
                missingId = "btnEdit";
                // Breaking out skips the remaining lookups, so only the first missing view is
                // reported even when several are absent.
                break missingId;
            }

            id = R.id.btn_reduce;
            final ImageView btnReduce = rootView.findViewById(id);
            if (btnReduce == null) {
                missingId = "btnReduce";
                break missingId;
            }

            id = R.id.rootView;
            final ConstraintLayout rootView2 = rootView.findViewById(id);
            if (rootView2 == null) {
                missingId = "rootView";
                break missingId;
            }

            id = R.id.tv_content;
            final TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                missingId = "tvContent";
                break missingId;
            }

            return new ContentItemBinding((ConstraintLayout) rootView, btnEdit, btnReduce, rootView2, tvContent);
        }
        // Reached only through a break. For example, a layout without btn_reduce gives "Missing
        // required view with ID: btnReduce".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
