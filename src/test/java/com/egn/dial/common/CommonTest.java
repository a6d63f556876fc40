package com.egn.dial.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.yy.dial.permission.PermissionActivity;

import unnamed.PermissionHelper;
import unnamed.PermissionResultEvent;
import unnamed.PreferenceUtils;

/** Settings storage and the permission round trip every screen relies on. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void settingsSavedWithPutReadBackThroughTheTypedGetters() {
        // defaults before anything is stored
        assertFalse(PreferenceUtils.getBoolean("float_open"));
        assertEquals(4, PreferenceUtils.getInt("ui_lines", 4));
        assertEquals(0L, PreferenceUtils.getLong("msg_connected_tmp"));
        assertEquals("", PreferenceUtils.getString("user_token"));

        // settings screens write with put(key, value); other screens read with the typed getters
        PreferenceUtils.put("ui_lines", 6);
        PreferenceUtils.put("vibrate", false);
        PreferenceUtils.putBoolean("float_open", true);
        assertEquals(6, PreferenceUtils.getInt("ui_lines", 4));
        assertFalse(PreferenceUtils.getBoolean("vibrate", true));
        assertTrue(PreferenceUtils.get("float_open", false));
        assertEquals(6, (int) PreferenceUtils.get("ui_lines", 4));
    }

    @Test
    public void permissionRequestGoesThroughPermissionActivityAndAnswersOnlyItsOwnCode() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> answers = new ArrayList<>();
        PermissionHelper helper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                answers.add("granted " + requestCode);
            }

            @Override
            public void onDenied(int requestCode) {
                answers.add("denied " + requestCode);
            }
        });

        assertFalse(helper.requestPermission(app, 12, new String[]{Manifest.permission.READ_CALL_LOG}, "why"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(12, started.getIntExtra("code", 0));
        assertEquals("why", started.getStringExtra("des"));

        // another screen's request code is not this helper's business
        EventBus.getDefault().post(new PermissionResultEvent(3, new String[]{Manifest.permission.SEND_SMS}, new int[]{0}));
        assertTrue(answers.isEmpty());

        // the user cancels the explanation: reported as denied, once
        Robolectric.buildActivity(PermissionActivity.class, started).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertEquals("[denied 12]", answers.toString());

        // once granted, no request is made
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        assertTrue(helper.requestPermission(app, 12, new String[]{Manifest.permission.READ_CALL_LOG}, "why"));
        assertNull(shadowOf(app).getNextStartedActivity());
        helper.release();
    }
}
