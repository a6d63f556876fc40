package com.egn.dial.testsupport;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import unnamed.DaoManager2;

/**
 * The app's singletons outlive a test in Robolectric's JVM while each test gets a new application and
 * data folder: a test starts with a fresh default event bus and the database of its own application.
 */
public final class FreshApp {
    private FreshApp() {
    }

    public static void reset() throws Exception {
        // screens of earlier tests stay registered on the default bus
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (DaoManager2.getInstance() != null) {
            DaoManager2.getInstance().close();
        }
        DaoManager2.instance = null;
        DaoManager2.init(RuntimeEnvironment.getApplication());
    }
}
