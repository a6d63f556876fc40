/*
 * Binds the inflated activity_pwd layout to typed references for its back, complete and send-code
 * buttons, phone and code fields, input group and password text. inflate creates the layout,
 * optionally adds it to a parent, then hands it to bind. bind looks up thirteen required views by
 * ID in a fixed order and throws a NullPointerException naming the first one that is missing. The
 * dividers, icons and title views must exist but are not kept as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.egn.dial.R;

public final class PwdBinding {
    /**
     * The top-level view of the layout, returned by getRoot: it is the object given to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button completeButton;

    @NonNull
    public final Button sendCodeButton;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final EditText phoneEdit;

    /**
     * A ConstraintLayout Group, which shows or hides the views it references together.
     */
    @NonNull
    public final Group inputGroup;

    @NonNull
    public final TextView pwdText;

    /**
     * Receives every view that bind found, but stores only the root and the seven views exposed as
     * fields.
     */
    public PwdBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageButton backButton, @NonNull final Button completeButton,
            @NonNull final Button sendCodeButton, @NonNull final View dividerCode,
            @NonNull final View dividerPhone, @NonNull final EditText etCode,
            @NonNull final EditText etPhone, @NonNull final Group groupInput,
            @NonNull final ImageView ivCode, @NonNull final ImageView ivPhone,
            @NonNull final View titleBg, @NonNull final TextView titleTV,
            @NonNull final TextView tvPwd) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.completeButton = completeButton;
        this.sendCodeButton = sendCodeButton;
        this.codeEdit = etCode;
        this.phoneEdit = etPhone;
        this.inputGroup = groupInput;
        this.pwdText = tvPwd;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from XML are not resolved against
     * any container.
     */
    public static PwdBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PwdBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand below. This way
        // inflate returns the layout root itself, which bind needs.
        final View root = inflater.inflate(R.layout.activity_pwd, parent, false);
        // When attachToParent is true, parent must not be null, or the addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after every
     * lookup has passed.
     */
    public static PwdBinding bind(@NonNull final View rootView) {
        int id;
        // Holds the name reported on failure. Each break sets it first, so the throw never sees it
        // unassigned.
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            // The first missing view ends the search, and every later lookup is skipped.
            id = R.id.backBtn;
            final ImageButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                missingId = "backBtn";
                break missingId;
            }

            id = R.id.btn_complete;
            final Button completeButton = rootView.findViewById(id);
            if (completeButton == null) {
                missingId = "btnComplete";
                break missingId;
            }

            id = R.id.btn_send_code;
            final Button sendCodeButton = rootView.findViewById(id);
            if (sendCodeButton == null) {
                missingId = "btnSendCode";
                break missingId;
            }

            id = R.id.divider_code;
            final View dividerCode = rootView.findViewById(id);
            if (dividerCode == null) {
                missingId = "dividerCode";
                break missingId;
            }

            id = R.id.divider_phone;
            final View dividerPhone = rootView.findViewById(id);
            if (dividerPhone == null) {
                missingId = "dividerPhone";
                break missingId;
            }

            id = R.id.et_code;
            final EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                missingId = "etCode";
                break missingId;
            }

            id = R.id.et_phone;
            final EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                missingId = "etPhone";
                break missingId;
            }

            id = R.id.group_input;
            final Group groupInput = rootView.findViewById(id);
            if (groupInput == null) {
                missingId = "groupInput";
                break missingId;
            }

            id = R.id.iv_code;
            final ImageView ivCode = rootView.findViewById(id);
            if (ivCode == null) {
                missingId = "ivCode";
                break missingId;
            }

            id = R.id.iv_phone;
            final ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                missingId = "ivPhone";
                break missingId;
            }

            // titleBg is looked up as a plain View, so any view type with this ID satisfies it.
            id = R.id.titleBg;
            final View titleBg = rootView.findViewById(id);
            if (titleBg == null) {
                missingId = "titleBg";
                break missingId;
            }

            id = R.id.titleTV;
            final TextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                missingId = "titleTV";
                break missingId;
            }

            id = R.id.tv_pwd;
            final TextView tvPwd = rootView.findViewById(id);
            if (tvPwd == null) {
                missingId = "tvPwd";
                break missingId;
            }

            return new PwdBinding((ConstraintLayout) rootView, backButton, completeButton, sendCodeButton, dividerCode, dividerPhone, etCode, etPhone, groupInput, ivCode, ivPhone, titleBg, titleTV, tvPwd);
        }
        // Reached only through a break. For example, a layout without et_phone gives "Missing
        // required view with ID: etPhone".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
