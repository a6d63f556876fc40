package com.egn.dial.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.yy.dial.MainActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.contact.ContactFragment;
import org.yy.dial.custom.CustomFragment;
import org.yy.dial.settings.SettingFragment;

import com.egn.dial.R;

import unnamed.DaoManager2;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheThreeTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MAppliction);
        assertNotNull(DaoManager2.getInstance().getSession());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.egn.dial");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dial") instanceof ContactFragment);
        assertTrue(activity.findViewById(R.id.tab_dial).isSelected());

        activity.findViewById(R.id.tab_custom).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("custom") instanceof CustomFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dial").isHidden());

        activity.findViewById(R.id.tab_settings).performClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("settings") instanceof SettingFragment);
        assertTrue(activity.findViewById(R.id.tab_settings).isSelected());
    }
}
