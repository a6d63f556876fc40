/*
 * Settings screen for call features that depend on the MAService accessibility service: speaker,
 * recording, call-state notifications and two auto-hangup timers. Each toggle writes its boolean
 * preference at once, and turning one on also calls showAccessibilityDialog, which opens a
 * ConfirmDialog only when the service is not enabled. Confirming that dialog switches all five
 * features off, both on screen and in preferences. Duration rows open a LinesDialog seeded with
 * the stored seconds, and the chosen value comes back through hangupListener or
 * answeredHangupListener, which save and display it. The static helpers read the same keys and
 * defaults for callers outside this screen.
 */
package org.yy.dial.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import org.yy.dial.accessibility.AutoFixActivity;
import org.yy.dial.accessibility.MAService;
import org.yy.dial.base.BaseActivity;
import org.yy.dial.settings.notify.NotifySettingActivity;

import unnamed.ServiceUtils;
import unnamed.AccessSettingBinding;
import unnamed.Callback3;
import unnamed.LinesDialog;
import unnamed.ToastUtils;
import unnamed.ConfirmDialog;
import unnamed.PreferenceUtils;

public class AccessSettingActivity extends BaseActivity {

    public AccessSettingBinding binding;

    /**
     * True when at least one of the five feature flags is stored as on; these keys must stay
     * identical to the ones the toggles below write, or this check will miss a feature.
     */
    public static boolean isAnyFeatureEnabled() {
        return PreferenceUtils.getBoolean("speaker_open")
                || PreferenceUtils.getBoolean("auto_hangup")
                || PreferenceUtils.getBoolean("key_answered_auto_hangup")
                || PreferenceUtils.getBoolean("call_state_notify")
                || PreferenceUtils.getBoolean("recorder_open");
    }

    /**
     * Seconds before an automatic hangup, 20 when never stored; hangupListener writes the same
     * key.
     */
    public static int getHangupTime() {
        return PreferenceUtils.getInt("hangup_time", 20);
    }

    /**
     * Seconds before hanging up an answered call, 60 when never stored; answeredHangupListener
     * writes the same key.
     */
    public static int getAnsweredHangupTime() {
        return PreferenceUtils.getInt("key_answered_hangup_time", 60);
    }

    // Asks for the accessibility service when it is not enabled
    public final void showAccessibilityDialog() {
        Context context = ToastUtils.getContext();
        // With the service already enabled nothing is shown, so turning a toggle on only saves its
        // preference.
        if (!ServiceUtils.isServiceEnabled(MAService.class, context)) {
            new ConfirmDialog(this, disableAllListener).show();
        }
    }

    /**
     * On confirm, every feature that needs the service is turned off, and the toggles, preferences
     * and dependent rows (duration items and the connected and end notify entries) are kept in
     * step; cancel leaves everything as it is.
     */
    public ConfirmDialog.ConfirmListener disableAllListener = new ConfirmDialog.ConfirmListener() {
        @Override
        public void onConfirm() {
            binding.toggleSpeaker.setOpened(false);
            PreferenceUtils.putBoolean("speaker_open", false);

            binding.toggleHangup.setOpened(false);
            PreferenceUtils.putBoolean("auto_hangup", false);
            binding.itemHangupDuration.setVisibility(View.GONE);

            binding.toggleRecorder.setOpened(false);
            PreferenceUtils.putBoolean("recorder_open", false);

            PreferenceUtils.putBoolean("call_state_notify", false);
            binding.toggleNotify.setOpened(false);
            binding.etConnected.setVisibility(View.GONE);
            binding.etEnd.setVisibility(View.GONE);

            binding.toggleAnsweredHangup.setOpened(false);
            PreferenceUtils.putBoolean("key_answered_auto_hangup", false);
            binding.itemAnsweredHangupDuration.setVisibility(View.GONE);
        }

        @Override
        public void onCancel() {
            // Empty no need implement
        }
    };
    /**
     * Receives the seconds picked in the hangup dialog, stores them under the key getHangupTime
     * reads, and refreshes the row label.
     */
    public Callback3<Integer> hangupListener = new Callback3<Integer>() {
        @Override
        public void onResult(Integer aLong) {
            PreferenceUtils.putInt("hangup_time", aLong);
            binding.itemHangupDuration.setContent(String.format(getString(R.string.xx_second), aLong));
        }
    };
    /**
     * Same flow as hangupListener, but for the answered-call timer and its own key.
     */
    public final Callback3<Integer> answeredHangupListener = aLong -> {
        PreferenceUtils.putInt("key_answered_hangup_time", aLong);
        binding.itemAnsweredHangupDuration.setContent(String.format(getString(R.string.xx_second), aLong));
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccessSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.itemFix.setOnClickListener(view -> {
            startActivity(new Intent(AccessSettingActivity.this, AutoFixActivity.class));
        });

        binding.toggleSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state read here is taken as the one the user just chose: opened means the
                // feature is being switched on, so the service check runs only in that branch.
                if (binding.toggleSpeaker.isOpened()) {
                    PreferenceUtils.putBoolean("speaker_open", true);
                    showAccessibilityDialog();
                } else {
                    PreferenceUtils.putBoolean("speaker_open", false);
                }
            }
        });
        // Restores the stored state on entry; a key that was never written counts as off.
        boolean speakerOpen = PreferenceUtils.getBoolean("speaker_open", false);
        binding.toggleSpeaker.setOpened(speakerOpen);

        binding.toggleRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.toggleRecorder.isOpened()) {
                    PreferenceUtils.putBoolean("recorder_open", true);
                    showAccessibilityDialog();
                } else {
                    PreferenceUtils.putBoolean("recorder_open", false);
                }
            }
        });
        boolean recorderOpen = PreferenceUtils.getBoolean("recorder_open", false);
        binding.toggleRecorder.setOpened(recorderOpen);

        // The connected and end entries are shown only while notifications are on; the start entry
        // is left visible in both cases.
        boolean b = PreferenceUtils.getBoolean("call_state_notify");
        if (b) {
            binding.toggleNotify.setOpened(true);
            binding.etConnected.setVisibility(View.VISIBLE);
            binding.etEnd.setVisibility(View.VISIBLE);
        } else {
            binding.toggleNotify.setOpened(false);
            binding.etConnected.setVisibility(View.GONE);
            binding.etEnd.setVisibility(View.GONE);
        }

        // The three entries open the same NotifySettingActivity, told apart only by the "key"
        // extra: 0 for start, 1 for connected, 2 for end.
        binding.etStart.setOnClickListener(view -> {
            Intent intent = new Intent(AccessSettingActivity.this, NotifySettingActivity.class);
            intent.putExtra("key", 0);
            startActivity(intent);
        });
        binding.etConnected.setOnClickListener(view -> {
            Intent intent = new Intent(AccessSettingActivity.this, NotifySettingActivity.class);
            intent.putExtra("key", 1);
            startActivity(intent);
        });
        binding.etEnd.setOnClickListener(view -> {
            Intent intent = new Intent(AccessSettingActivity.this, NotifySettingActivity.class);
            intent.putExtra("key", 2);
            startActivity(intent);
        });

        binding.toggleNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.toggleNotify.isOpened()) {
                    PreferenceUtils.putBoolean("call_state_notify", true);
                    binding.etConnected.setVisibility(View.VISIBLE);
                    binding.etEnd.setVisibility(View.VISIBLE);
                    showAccessibilityDialog();
                } else {
                    PreferenceUtils.putBoolean("call_state_notify", false);
                    binding.etConnected.setVisibility(View.GONE);
                    binding.etEnd.setVisibility(View.GONE);
                }
            }
        });

        // The duration row is visible only while auto hangup is on, but its label is filled below
        // in either case, so it is already correct when the toggle later reveals it.
        boolean autoHangup = PreferenceUtils.getBoolean("auto_hangup");
        if (autoHangup) {
            binding.toggleHangup.setOpened(true);
            binding.itemHangupDuration.setVisibility(View.VISIBLE);
        } else {
            binding.toggleHangup.setOpened(false);
            binding.itemHangupDuration.setVisibility(View.GONE);
        }
        // With nothing stored, getHangupTime returns 20 and the row shows xx_second formatted with
        // 20.
        binding.itemHangupDuration.setContent(String.format(getString(R.string.xx_second), getHangupTime()));
        binding.toggleHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.toggleHangup.isOpened()) {
                    PreferenceUtils.putBoolean("auto_hangup", true);
                    binding.itemHangupDuration.setVisibility(View.VISIBLE);
                    showAccessibilityDialog();
                } else {
                    PreferenceUtils.putBoolean("auto_hangup", false);
                    binding.itemHangupDuration.setVisibility(View.GONE);
                }
            }
        });
        binding.itemHangupDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on the current stored value; the user's choice arrives in
                // hangupListener.
                LinesDialog linesDialog = new LinesDialog(AccessSettingActivity.this, R.string.hangup_duration, hangupListener, getHangupTime());
                linesDialog.show();
            }
        });


        // Same visibility rule as auto hangup above, applied to the answered-call timer and its
        // duration row.
        boolean autoHangupAnswered = PreferenceUtils.getBoolean("key_answered_auto_hangup");
        if (autoHangupAnswered) {
            binding.toggleAnsweredHangup.setOpened(true);
            binding.itemAnsweredHangupDuration.setVisibility(View.VISIBLE);
        } else {
            binding.toggleAnsweredHangup.setOpened(false);
            binding.itemAnsweredHangupDuration.setVisibility(View.GONE);
        }
        binding.itemAnsweredHangupDuration.setContent(String.format(getString(R.string.xx_second), getAnsweredHangupTime()));
        binding.toggleAnsweredHangup.setOnClickListener(view -> {
            if (binding.toggleAnsweredHangup.isOpened()) {
                PreferenceUtils.putBoolean("key_answered_auto_hangup", true);
                binding.itemAnsweredHangupDuration.setVisibility(View.VISIBLE);
                showAccessibilityDialog();
            } else {
                PreferenceUtils.putBoolean("key_answered_auto_hangup", false);
                binding.itemAnsweredHangupDuration.setVisibility(View.GONE);
            }
        });
        binding.itemAnsweredHangupDuration.setOnClickListener(view -> {
            // Inside this lambda, this refers to the activity, so it serves as the dialog's
            // context.
            LinesDialog linesDialog = new LinesDialog(this, R.string.hangup_duration_answered, answeredHangupListener, getAnsweredHangupTime());
            linesDialog.show();
        });
    }
}
