package org.yy.dial.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telecom.TelecomManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.yy.dial.settings.AccessSettingActivity;

import java.util.List;

import unnamed.CallActionHelper;
import unnamed.CallRecorder;
import unnamed.CallStateEvent;
import unnamed.HangupEvent;
import unnamed.NotifyDialog;
import unnamed.PreferenceUtils;
import unnamed.PrefixManager;

/**
 * Accessibility service behind the AccessSettingActivity features: speaker, recording, the call-state
 * prompts and the automatic hang-up after the set time (unanswered from dialling, or from the moment the in-call
 * screen shows the call timer).
 */
public class MAService extends AccessibilityService {

    public static MAService instance;

    public boolean inCall = false;
    public boolean answered = false;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // The in-call screen shows a timer ("00:01") once the other side answered.
        if (!inCall || answered) {
            return;
        }
        for (CharSequence text : event.getText()) {
            if (text != null && text.toString().matches("\\d{2}:\\d{2}")) {
                answered = true;
                showPrompt(1);
                if (PreferenceUtils.getBoolean("key_answered_auto_hangup")) {
                    PrefixManager.getInstance().startTimer(PrefixManager.CallState.ANSWERED_HANGUP,
                            AccessSettingActivity.getAnsweredHangupTime());
                } else {
                    PrefixManager.getInstance().dismiss();
                }
                return;
            }
        }
    }

    @Override
    public void onInterrupt() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallState(CallStateEvent event) {
        if (event.state == 0) {
            inCall = true;
            answered = false;
            showPrompt(0);
            if (PreferenceUtils.getBoolean("speaker_open")) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(true);
            }
            if (PreferenceUtils.getBoolean("recorder_open")) {
                String number = PrefixManager.getInstance().getCurrent() == null ? "call"
                        : PrefixManager.getInstance().getCurrent().number;
                CallRecorder.getInstance().start(this, number);
            }
            if (PreferenceUtils.getBoolean("auto_hangup")) {
                PrefixManager.getInstance().startTimer(PrefixManager.CallState.UNANSWERED_HANGUP,
                        AccessSettingActivity.getHangupTime());
            }
        } else {
            inCall = false;
            if (PreferenceUtils.getBoolean("speaker_open")) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
            PrefixManager.getInstance().dismiss();
            CallRecorder.getInstance().stop();
            showPrompt(2);
        }
    }

    /** The call-state prompt of NotifySettingActivity: 0 call start, 1 connected, 2 call end. */
    public final void showPrompt(int type) {
        if (PreferenceUtils.getBoolean("call_state_notify")) {
            new NotifyDialog().show(type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangup(HangupEvent event) {
        onAction(CallActionHelper.ACTION_HANGUP);
    }

    public void onAction(int action) {
        if (action == CallActionHelper.ACTION_HANGUP) {
            hangup();
        }
    }

    /**
     * Ends the call through Telecom, or clicks the end-call button of the in-call screen.
     */
    @SuppressLint("MissingPermission")
    public final void hangup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                TelecomManager manager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                if (manager.endCall()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        String pkg = root.getPackageName() == null ? "" : root.getPackageName().toString();
        for (String id : new String[]{":id/endButton", ":id/end_call_button", ":id/incall_end_call"}) {
            List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(pkg + id);
            if (nodes != null && !nodes.isEmpty()) {
                nodes.get(0).performAction(AccessibilityNodeInfo.ACTION_CLICK);
                return;
            }
        }
    }
}
