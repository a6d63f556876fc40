/*
 * Binds the access-settings screen to its views. The inflate overloads inflate
 * activity_access_setting and pass the root to bind. bind looks up every required child view by
 * resource id and builds the binding only if all are found. The constructor keeps the root and
 * twelve of those views as public final fields. If any lookup returns null, bind throws a
 * NullPointerException naming that view, and no binding is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

import org.yy.dial.view.ChooseItem;
import org.yy.dial.view.ContentItem;
import org.yy.dial.view.SwitchView;

public final class AccessSettingBinding {
    /**
     * Always the view passed to bind, cast to ConstraintLayout. bind does that cast only after
     * every child lookup succeeds, so a root of another type with all views present fails with
     * ClassCastException, not the missing-view message.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public final ImageButton backBtn;

    public final ContentItem etConnected;

    public final ContentItem etEnd;

    public final ContentItem etStart;

    public final ChooseItem itemAnsweredHangupDuration;

    public final View itemFix;

    public final ChooseItem itemHangupDuration;

    public final SwitchView toggleAnsweredHangup;

    public final SwitchView toggleHangup;

    public final SwitchView toggleNotify;

    public final SwitchView toggleRecorder;

    public final SwitchView toggleSpeaker;

    public AccessSettingBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
            @NonNull ContentItem etConnected, @NonNull ContentItem etEnd, @NonNull ContentItem etStart,
            @NonNull ChooseItem itemAnsweredHangupDuration, @NonNull View itemFix,
            @NonNull ChooseItem itemHangupDuration, @NonNull View layoutAnsweredHangup,
            @NonNull View layoutHangup, @NonNull View layoutNotify, @NonNull RelativeLayout layoutRecorder,
            @NonNull RelativeLayout layoutSpeaker, @NonNull View titleBg, @NonNull TextView titleTV,
            @NonNull SwitchView toggleAnsweredHangup, @NonNull SwitchView toggleHangup,
            @NonNull SwitchView toggleNotify, @NonNull SwitchView toggleRecorder,
            @NonNull SwitchView toggleSpeaker, @NonNull TextView tvAnsweredHangup,
            @NonNull TextView tvContact, @NonNull TextView tvError, @NonNull TextView tvFix,
            @NonNull TextView tvHangup, @NonNull TextView tvNotify, @NonNull TextView tvRecorder) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.etConnected = etConnected;
        this.etEnd = etEnd;
        this.etStart = etStart;
        this.itemAnsweredHangupDuration = itemAnsweredHangupDuration;
        this.itemFix = itemFix;
        this.itemHangupDuration = itemHangupDuration;
        this.toggleAnsweredHangup = toggleAnsweredHangup;
        this.toggleHangup = toggleHangup;
        this.toggleNotify = toggleNotify;
        this.toggleRecorder = toggleRecorder;
        this.toggleSpeaker = toggleSpeaker;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result stays detached and the XML root's layout parameters
     * are not resolved against any container.
     */
    @NonNull
    public static AccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. A given parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_access_setting, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is then called on
        // it. Adding after inflation lets bind still receive the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccessSettingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the name of the first missing one goes into the exception.
        String id;
        // A failed lookup breaks out of this labeled block to the throw below. Reaching the return
        // means every view was found.
        missingId:
        {
            id = "backBtn";
            ImageButton backBtn = rootView.findViewById(R.id.backBtn);
            if (backBtn == null) {
                break missingId;
            }

            // The reported name is the camelCase field form, so a missing R.id.et_connected shows
            // up as etConnected in the message.
            id = "etConnected";
            ContentItem etConnected = rootView.findViewById(R.id.et_connected);
            if (etConnected == null) {
                break missingId;
            }

            id = "etEnd";
            ContentItem etEnd = rootView.findViewById(R.id.et_end);
            if (etEnd == null) {
                break missingId;
            }

            id = "etStart";
            ContentItem etStart = rootView.findViewById(R.id.et_start);
            if (etStart == null) {
                break missingId;
            }

            id = "itemAnsweredHangupDuration";
            ChooseItem itemAnsweredHangupDuration = rootView.findViewById(R.id.item_answered_hangup_duration);
            if (itemAnsweredHangupDuration == null) {
                break missingId;
            }

            id = "itemFix";
            View itemFix = rootView.findViewById(R.id.item_fix);
            if (itemFix == null) {
                break missingId;
            }

            id = "itemHangupDuration";
            ChooseItem itemHangupDuration = rootView.findViewById(R.id.item_hangup_duration);
            if (itemHangupDuration == null) {
                break missingId;
            }

            // These layouts, title views and text views must exist even though no field keeps
            // them. Removing one from the layout still makes bind throw.
            id = "layoutAnsweredHangup";
            View layoutAnsweredHangup = rootView.findViewById(R.id.layout_answered_hangup);
            if (layoutAnsweredHangup == null) {
                break missingId;
            }

            id = "layoutHangup";
            View layoutHangup = rootView.findViewById(R.id.layout_hangup);
            if (layoutHangup == null) {
                break missingId;
            }

            id = "layoutNotify";
            View layoutNotify = rootView.findViewById(R.id.layout_notify);
            if (layoutNotify == null) {
                break missingId;
            }

            id = "layoutRecorder";
            RelativeLayout layoutRecorder = rootView.findViewById(R.id.layout_recorder);
            if (layoutRecorder == null) {
                break missingId;
            }

            id = "layoutSpeaker";
            RelativeLayout layoutSpeaker = rootView.findViewById(R.id.layout_speaker);
            if (layoutSpeaker == null) {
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

            id = "toggleAnsweredHangup";
            SwitchView toggleAnsweredHangup = rootView.findViewById(R.id.toggle_answered_hangup);
            if (toggleAnsweredHangup == null) {
                break missingId;
            }

            id = "toggleHangup";
            SwitchView toggleHangup = rootView.findViewById(R.id.toggle_hangup);
            if (toggleHangup == null) {
                break missingId;
            }

            id = "toggleNotify";
            SwitchView toggleNotify = rootView.findViewById(R.id.toggle_notify);
            if (toggleNotify == null) {
                break missingId;
            }

            id = "toggleRecorder";
            SwitchView toggleRecorder = rootView.findViewById(R.id.toggle_recorder);
            if (toggleRecorder == null) {
                break missingId;
            }

            id = "toggleSpeaker";
            SwitchView toggleSpeaker = rootView.findViewById(R.id.toggle_speaker);
            if (toggleSpeaker == null) {
                break missingId;
            }

            id = "tvAnsweredHangup";
            TextView tvAnsweredHangup = rootView.findViewById(R.id.tv_answered_hangup);
            if (tvAnsweredHangup == null) {
                break missingId;
            }

            id = "tvContact";
            TextView tvContact = rootView.findViewById(R.id.tv_contact);
            if (tvContact == null) {
                break missingId;
            }

            id = "tvError";
            TextView tvError = rootView.findViewById(R.id.tv_error);
            if (tvError == null) {
                break missingId;
            }

            id = "tvFix";
            TextView tvFix = rootView.findViewById(R.id.tv_fix);
            if (tvFix == null) {
                break missingId;
            }

            id = "tvHangup";
            TextView tvHangup = rootView.findViewById(R.id.tv_hangup);
            if (tvHangup == null) {
                break missingId;
            }

            id = "tvNotify";
            TextView tvNotify = rootView.findViewById(R.id.tv_notify);
            if (tvNotify == null) {
                break missingId;
            }

            id = "tvRecorder";
            TextView tvRecorder = rootView.findViewById(R.id.tv_recorder);
            if (tvRecorder == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. Neighbours
            // such as etConnected, etEnd and etStart share a type, so a swap would compile and
            // silently bind the wrong view.
            return new AccessSettingBinding((ConstraintLayout) rootView, backBtn, etConnected,
                    etEnd, etStart, itemAnsweredHangupDuration, itemFix, itemHangupDuration,
                    layoutAnsweredHangup, layoutHangup, layoutNotify, layoutRecorder, layoutSpeaker,
                    titleBg, titleTV, toggleAnsweredHangup, toggleHangup, toggleNotify, toggleRecorder,
                    toggleSpeaker, tvAnsweredHangup, tvContact, tvError, tvFix, tvHangup, tvNotify,
                    tvRecorder);
        }
        // For example, if toggle_notify is absent but everything before it exists, the message is
        // Missing required view with ID: toggleNotify, and the views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
