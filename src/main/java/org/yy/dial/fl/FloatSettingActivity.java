/*
 * Settings screen with two toggles: one switches a floating window on or off, the other opens the
 * system notification settings for this app. Turning the float toggle on stores "float_open" as
 * true and, on Android 6.0+ without overlay permission, switches the toggle off and opens the
 * overlay-permission screen with request code 1012; otherwise it posts FloatEvent(true) on the
 * default EventBus. onActivityResult re-checks the permission for 1012 and re-reads the
 * notification state for 1013. On creation the float toggle reflects the stored preference, but on
 * 6.0+ only when the overlay permission is actually granted.
 */
package org.yy.dial.fl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.view.ToggleItem;

import org.greenrobot.eventbus.EventBus;
import unnamed.FloatEvent;
import unnamed.FloatSettingBinding;
import unnamed.LogUtils;
import unnamed.NotificationHelper;
import unnamed.PreferenceUtils;
import unnamed.ToastUtils;

/**
 * 悬浮窗设置
 */
public class FloatSettingActivity extends BaseActivity {

    public FloatSettingBinding viewBinding;

    /**
     * Static entry used by the float toggle listener; it only delegates to requestFloatPermission
     * on the given activity.
     */
    public static void enableFloat(FloatSettingActivity activity) {
        activity.requestFloatPermission();
    }

    public final boolean isNotificationEnabled() {
        return NotificationHelper.get(this).isEnabled();
    }

    public final void requestFloatPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0 以上则判断是否开启了悬浮窗权限
            if (!Settings.canDrawOverlays(this)) {
                // The toggle goes off before leaving so it never shows a permission that is not
                // yet granted; request code 1012 routes the answer back to onActivityResult.
                viewBinding.floatToggle.setOpened(false);
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), 1012);
            } else {
                viewBinding.floatToggle.setOpened(true);
                EventBus.getDefault().post(new FloatEvent(true));
            }
        } else {
            // Below Android 6.0 there is no runtime overlay permission to check, so the event is
            // posted directly.
            EventBus.getDefault().post(new FloatEvent(true));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.d("onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode);

        if (requestCode == 1012) {
            // Only a granted overlay permission turns the toggle back on; otherwise it stays off,
            // as set before the settings screen opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                viewBinding.floatToggle.setOpened(true);
                EventBus.getDefault().post(new FloatEvent(true));
            }
        } else if (requestCode == 1013) {
            // The result code is not used here; the toggle re-reads the real enabled state,
            // whatever the user did on the system screen.
            viewBinding.notificationToggle.setOpened(isNotificationEnabled());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = FloatSettingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.back.setOnClickListener(v -> onBackPressed());

        viewBinding.floatToggle.setListener(new ToggleItem.OpenedListener() {
            @Override
            public void onToggle(boolean b) {
                if (b) {
                    enableFloat(FloatSettingActivity.this);
                    // The preference is stored as true even while the permission request is
                    // pending or after it is refused; onCreate therefore re-checks canDrawOverlays
                    // instead of trusting the flag alone.
                    PreferenceUtils.putBoolean("float_open", true);
                } else {
                    PreferenceUtils.putBoolean("float_open", false);
                    EventBus.getDefault().post(new FloatEvent(false));
                }
            }
        });

        // Stored "float_open" decides the initial toggle, but on 6.0+ a revoked overlay permission
        // shows it as off even if the flag is true.
        if (PreferenceUtils.getBoolean("float_open")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewBinding.floatToggle.setOpened(Settings.canDrawOverlays(this));
            } else {
                viewBinding.floatToggle.setOpened(true);
            }
        } else {
            viewBinding.floatToggle.setOpened(false);
        }

        viewBinding.notificationToggle.setListener(new ToggleItem.OpenedListener() {
            @Override
            public void onToggle(boolean b) {
                // Starting the notification settings screen can throw if no activity handles the
                // intent; the failure is logged and shown as a toast instead of crashing.
                try {
                    Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivityForResult(intent, 1013);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(R.string.open_notification_fail);
                }
            }
        });
        // Initial notification state comes from the system rather than a preference, so it matches
        // changes made outside the app.
        viewBinding.notificationToggle.setOpened(isNotificationEnabled());
    }
}
