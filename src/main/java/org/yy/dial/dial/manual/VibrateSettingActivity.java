/*
 * Settings screen that binds two stored switches and one stored number to views and writes each
 * change straight back to preferences. The vibrate toggle stores its state under "vibrate". The
 * auto-delete toggle stores "auto_delete_switch" and shows or hides the limit row to match.
 * Tapping that row opens a LinesDialog seeded with the current limit, and the dialog's result goes
 * through limitListener.
 */
package org.yy.dial.dial.manual;

import android.os.Bundle;
import android.view.View;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;

import unnamed.Callback3;
import unnamed.LinesDialog;
import unnamed.VibrateSettingBinding;
import unnamed.ToastUtils;
import unnamed.Analytics;
import unnamed.PreferenceUtils;

public class VibrateSettingActivity extends BaseActivity {

    public VibrateSettingBinding binding;

    /**
     * Returns 100 when no limit has been saved yet. It is read again each time the dialog opens,
     * so the dialog always starts from the most recently saved value.
     */
    public final int getAutoDeleteLimit() {
        return PreferenceUtils.get("auto_delete_limit", 100);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VibrateSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(v -> onBackPressed());

        boolean isVibrate = PreferenceUtils.get("vibrate", true);
        binding.vibrateToggle.setOpened(isVibrate);
        binding.vibrateToggle.setListener(isVibrate1 -> PreferenceUtils.put("vibrate", isVibrate1));

        boolean autoDeleteSwitch = PreferenceUtils.get("auto_delete_switch", true);
        binding.autoDeleteToggle.setOpened(autoDeleteSwitch);
        // The row's visibility is set from the stored value before the listener is attached, so
        // the first screen already matches the saved state.
        binding.autoDeleteLimit.setVisibility(autoDeleteSwitch? View.VISIBLE : View.GONE);
        binding.autoDeleteToggle.setListener(isOpen -> {
            PreferenceUtils.put("auto_delete_switch", isOpen);
            binding.autoDeleteLimit.setVisibility(isOpen? View.VISIBLE : View.GONE);
        });

        binding.autoDeleteLimit.setContent(String.format(getString(R.string.xx_ge), getAutoDeleteLimit()));
        binding.autoDeleteLimit.setOnClickListener(v ->
                new LinesDialog(VibrateSettingActivity.this, R.string.auto_limit, limitListener, getAutoDeleteLimit()).show());
    }

    /**
     * Any value above 100000 only shows a toast and leaves the preference and label unchanged. For
     * example, 150000 is rejected, while 500 is stored, shown in the row and reported.
     */
    public Callback3<Integer> limitListener = limit -> {
        if (limit > 100000) {
            ToastUtils.show(R.string.over_max_limit);
            return;
        }
        PreferenceUtils.put("auto_delete_limit", limit.intValue());
        binding.autoDeleteLimit.setContent(String.format(getString(R.string.xx_ge), limit));
        Analytics.getInstance().reportAutoDeleteLimit(String.valueOf(limit));
    };
}
