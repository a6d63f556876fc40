/*
 * Gives typed access to the child views of the activity_cloud_des layout, so callers do not have
 * to look each one up by ID. Both inflate overloads create the layout, optionally add it to a
 * parent, and pass its root to bind. bind looks up every required view in a fixed order and
 * returns one immutable holder. If any lookup fails, it throws a NullPointerException naming that
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class CloudDesBinding {
    public final ConstraintLayout rootView;

    public final ImageButton backBtn;

    public final Button btnAdd;

    public final Button btnCreate;

    public final ConstraintLayout contentView;

    public final ProgressBar progressBar;

    public final TextView titleTV;

    public final WebView webview;

    public CloudDesBinding(ConstraintLayout rootView, ImageButton backBtn,
                            Button btnAdd, Button btnCreate,
                            ConstraintLayout contentView,
                            ProgressBar progressBar, View titleBg,
                            TextView titleTV, WebView webview) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnAdd = btnAdd;
        this.btnCreate = btnCreate;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.titleTV = titleTV;
        this.webview = webview;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is created detached and attachToParent is ignored.
     */
    public static CloudDesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CloudDesBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root
        // rather than the parent; that root is what bind needs. With attachToParent true and a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_cloud_des, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each check sets missingId before its lookup, so a break out of the labelled block leaves it
     * naming the failed view. For example, if btn_create is absent, the message ends in
     * "btnCreate" and later views are never searched. The root must be a ConstraintLayout, or the
     * cast throws a ClassCastException.
     */
    public static CloudDesBinding bind(View rootView) {
        String missingId;
        missingView:
        {
            missingId = "backBtn";
            ImageButton backBtn = rootView.findViewById(R.id.backBtn);
            if (backBtn == null) {
                break missingView;
            }

            missingId = "btnAdd";
            Button btnAdd = rootView.findViewById(R.id.btn_add);
            if (btnAdd == null) {
                break missingView;
            }

            missingId = "btnCreate";
            Button btnCreate = rootView.findViewById(R.id.btn_create);
            if (btnCreate == null) {
                break missingView;
            }

            missingId = "contentView";
            ConstraintLayout contentView = rootView.findViewById(R.id.content_view);
            if (contentView == null) {
                break missingView;
            }

            missingId = "progressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingView;
            }

            missingId = "titleBg";
            View titleBg = rootView.findViewById(R.id.titleBg);
            if (titleBg == null) {
                break missingView;
            }

            missingId = "titleTV";
            TextView titleTV = rootView.findViewById(R.id.titleTV);
            if (titleTV == null) {
                break missingView;
            }

            missingId = "webview";
            WebView webview = rootView.findViewById(R.id.webview);
            if (webview == null) {
                break missingView;
            }

            return new CloudDesBinding((ConstraintLayout) rootView, backBtn, btnAdd, btnCreate,
                    contentView, progressBar, titleBg, titleTV, webview);
        }
        // Reached only through a break, because a successful pass returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
