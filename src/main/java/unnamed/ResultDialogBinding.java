/*
 * Binds a result dialog's view tree. bind finds five children by ID in order and throws a
 * NullPointerException naming the first missing one. Otherwise it casts the root to LinearLayout
 * and builds the binding with both buttons, the image and the result list.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

public final class ResultDialogBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button okButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView resultList;

    public ResultDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
            @NonNull Button okButton, @NonNull ImageView imageView, @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView resultList) {
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.imageView = imageView;
        this.resultList = resultList;
    }

    @NonNull
    public static ResultDialogBinding bind(@NonNull View rootView) {
        // Each lookup records the name of its view so that a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "btnCancel";
            Button cancelButton = rootView.findViewById(R.id.btn_cancel);
            if (cancelButton == null) {
                break missingId;
            }

            missingId = "btnOk";
            Button okButton = rootView.findViewById(R.id.btn_ok);
            if (okButton == null) {
                break missingId;
            }

            missingId = "imageview";
            ImageView imageView = rootView.findViewById(R.id.imageview);
            if (imageView == null) {
                break missingId;
            }

            // findViewById also tests the view it is called on, so if the root itself carries the
            // rootView ID, it is returned here.
            missingId = "rootView";
            LinearLayout rootLayout = rootView.findViewById(R.id.rootView);
            if (rootLayout == null) {
                break missingId;
            }

            missingId = "rvResult";
            RecyclerView resultList = rootView.findViewById(R.id.rv_result);
            if (resultList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all lookups
            // succeeded.
            return new ResultDialogBinding((LinearLayout) rootView, cancelButton, okButton, imageView,
                    rootLayout, resultList);
        }
        // Only reachable by a break, so missingId names the failed lookup, for example "rvResult"
        // when the list is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
