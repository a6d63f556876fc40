/*
 * Binds the PC screen to its views. The inflate overloads inflate activity_pc and pass the root to
 * bind, which looks up sixteen child views by resource id and builds the binding only if all are
 * present. The constructor keeps the root and thirteen of those views as public final fields. The
 * title background, title text and title-tips text are checked but not stored. A missing view
 * makes bind throw a NullPointerException naming it, and no binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class PcBinding {
    /**
     * Always the view passed to bind, cast to ConstraintLayout. getRootView returns this same
     * object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public final ImageButton backBtn;

    public final ImageView btnState;

    public final ConstraintLayout layoutContent;

    public final LinearLayout layoutIp;

    public final TextView tvConnectDevice;

    public final TextView tvDownload;

    public final TextView tvDragFile;

    public final TextView tvFillIp;

    public final TextView tvIp;

    public final TextView tvOpenUrl;

    public final TextView tvState;

    public final TextView tvUrl;

    public final TextView tvWaitComplete;

    /**
     * Parameters must line up by position with bind's call. Most are TextView, so swapping two
     * compiles but puts the wrong text view in a field.
     */
    public PcBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn, @NonNull ImageView btnState,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutIp,
            @NonNull View titleBg,
            @NonNull TextView titleTV, @NonNull TextView tvConnectDevice,
            @NonNull TextView tvDownload, @NonNull TextView tvDragFile,
            @NonNull TextView tvFillIp, @NonNull TextView tvIp, @NonNull TextView tvOpenUrl,
            @NonNull TextView tvState, @NonNull TextView tvTitleTips, @NonNull TextView tvUrl,
            @NonNull TextView tvWaitComplete) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnState = btnState;
        this.layoutContent = layoutContent;
        this.layoutIp = layoutIp;
        this.tvConnectDevice = tvConnectDevice;
        this.tvDownload = tvDownload;
        this.tvDragFile = tvDragFile;
        this.tvFillIp = tvFillIp;
        this.tvIp = tvIp;
        this.tvOpenUrl = tvOpenUrl;
        this.tvState = tvState;
        this.tvUrl = tvUrl;
        this.tvWaitComplete = tvWaitComplete;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PcBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached, with no parent to resolve layout parameters against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                    boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of the parent. A given parent
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_pc, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PcBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the name of the first missing one goes into the exception.
        String id;
        // Reaching the return inside this block means all sixteen lookups succeeded. Any break
        // skips it and lands on the throw.
        missingId:
        {
            id = "backBtn";
            ImageButton backBtn = rootView.findViewById(R.id.backBtn);
            if (backBtn == null) {
                break missingId;
            }

            id = "btnState";
            // findViewById is generic, so the cast to ImageView happens at this assignment. A view
            // of another type under btn_state throws ClassCastException rather than the
            // missing-view message.
            ImageView btnState = rootView.findViewById(R.id.btn_state);
            if (btnState == null) {
                break missingId;
            }

            id = "layoutContent";
            ConstraintLayout layoutContent = rootView.findViewById(R.id.layout_content);
            if (layoutContent == null) {
                break missingId;
            }

            id = "layoutIp";
            LinearLayout layoutIp = rootView.findViewById(R.id.layout_ip);
            if (layoutIp == null) {
                break missingId;
            }

            id = "titleBg";
            View titleBg = rootView.findViewById(R.id.titleBg);
            if (titleBg == null) {
                break missingId;
            }

            id = "titleTV";
            TextView titleTV = rootView.findViewById(R.id.titleTV);
            if (titleTV == null) {
                break missingId;
            }

            id = "tvConnectDevice";
            TextView tvConnectDevice = rootView.findViewById(R.id.tv_connect_device);
            if (tvConnectDevice == null) {
                break missingId;
            }

            id = "tvDownload";
            TextView tvDownload = rootView.findViewById(R.id.tv_download);
            if (tvDownload == null) {
                break missingId;
            }

            id = "tvDragFile";
            TextView tvDragFile = rootView.findViewById(R.id.tv_drag_file);
            if (tvDragFile == null) {
                break missingId;
            }

            id = "tvFillIp";
            TextView tvFillIp = rootView.findViewById(R.id.tv_fill_ip);
            if (tvFillIp == null) {
                break missingId;
            }

            id = "tvIp";
            TextView tvIp = rootView.findViewById(R.id.tv_ip);
            if (tvIp == null) {
                break missingId;
            }

            id = "tvOpenUrl";
            TextView tvOpenUrl = rootView.findViewById(R.id.tv_open_url);
            if (tvOpenUrl == null) {
                break missingId;
            }

            id = "tvState";
            TextView tvState = rootView.findViewById(R.id.tv_state);
            if (tvState == null) {
                break missingId;
            }

            // Required even though the binding keeps no field for it. A layout without
            // tv_title_tips makes bind throw with tvTitleTips.
            id = "tvTitleTips";
            TextView tvTitleTips = rootView.findViewById(R.id.tv_title_tips);
            if (tvTitleTips == null) {
                break missingId;
            }

            id = "tvUrl";
            TextView tvUrl = rootView.findViewById(R.id.tv_url);
            if (tvUrl == null) {
                break missingId;
            }

            id = "tvWaitComplete";
            TextView tvWaitComplete = rootView.findViewById(R.id.tv_wait_complete);
            if (tvWaitComplete == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a
            // ConstraintLayout, with all views present, fails with ClassCastException.
            return new PcBinding((ConstraintLayout) rootView, backBtn, btnState, layoutContent,
                    layoutIp, titleBg, titleTV, tvConnectDevice, tvDownload, tvDragFile,
                    tvFillIp, tvIp, tvOpenUrl, tvState, tvTitleTips, tvUrl, tvWaitComplete);
        }
        // With backBtn and btn_state present but layout_content absent, the message is Missing
        // required view with ID: layoutContent.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
