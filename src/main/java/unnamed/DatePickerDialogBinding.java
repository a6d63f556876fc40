/*
 * Binds a date-range dialog whose root is a LinearLayout. bind looks up the cancel and OK buttons,
 * the start and end date texts, a title, a divider and an inner layout. The constructor keeps only
 * the two buttons and the two date texts. There is no inflate helper, so callers inflate the
 * layout themselves and pass its root to bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.egn.dial.R;

public final class DatePickerDialogBinding {
    public final Button btnCancel;

    public final Button btnOk;

    public final TextView tvDateEnd;

    public final TextView tvDateStart;

    /**
     * rootView, rootLayout, title and viewDateDivider are accepted but not stored. bind still
     * requires all of them to exist.
     */
    public DatePickerDialogBinding(LinearLayout rootView, Button btnCancel, Button btnOk,
                                   LinearLayout rootLayout, TextView title, TextView tvDateEnd, TextView tvDateStart,
                                   View viewDateDivider) {
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
    }

    @NonNull
    public static DatePickerDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the name of the first missing one goes into the exception.
        String id;
        missingId:
        {
            id = "btnCancel";
            Button btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = "btnOk";
            Button btnOk = rootView.findViewById(R.id.btn_ok);
            if (btnOk == null) {
                break missingId;
            }

            // findViewById also checks the view it is called on. If the root itself carries the id
            // rootView, this resolves to the root rather than a child.
            id = "rootView";
            LinearLayout rootLayout = rootView.findViewById(R.id.rootView);
            if (rootLayout == null) {
                break missingId;
            }

            id = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = "tvDateEnd";
            TextView tvDateEnd = rootView.findViewById(R.id.tv_date_end);
            if (tvDateEnd == null) {
                break missingId;
            }

            id = "tvDateStart";
            TextView tvDateStart = rootView.findViewById(R.id.tv_date_start);
            if (tvDateStart == null) {
                break missingId;
            }

            id = "viewDateDivider";
            View viewDateDivider = rootView.findViewById(R.id.view_date_divider);
            if (viewDateDivider == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
            // another type fails with ClassCastException.
            return new DatePickerDialogBinding((LinearLayout) rootView, btnCancel, btnOk, rootLayout,
                    title, tvDateEnd, tvDateStart, viewDateDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
