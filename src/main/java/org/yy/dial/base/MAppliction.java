package org.yy.dial.base;

import android.app.Application;

import com.kingja.loadsir.core.LoadSir;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import org.yy.dial.login.api.bean.User;
import org.yy.dial.settings.AboutActivity;

import unnamed.DaoManager2;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.PreferenceUtils;
import unnamed.ToastUtils;

/**
 * The application: holds the signed-in user and token, and sets up what the screens read at start.
 */
public class MAppliction extends Application {

    public static User currentUser;
    public static String userToken;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private boolean crashReporting;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        DaoManager2.init(this);
        new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback.Builder().build())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        // the token the last login stored; the logout clears it
        userToken = PreferenceUtils.getString("user_token");
        if (PreferenceUtils.getBoolean("debug_mode")) {
            enableCrashReporting();
        }
    }

    /** Writes uncaught exceptions to files/error.txt (the file AboutActivity copies), then crashes as usual. */
    public void enableCrashReporting() {
        if (crashReporting) {
            return;
        }
        crashReporting = true;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        final Thread.UncaughtExceptionHandler next = defaultHandler;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try (PrintWriter out = new PrintWriter(new FileWriter(
                    new File(getFilesDir(), AboutActivity.errorFileName), true))) {
                e.printStackTrace(out);
            } catch (Exception ignored) {
                // the crash goes on to the default handler below
            }
            if (next != null) {
                next.uncaughtException(thread, e);
            }
        });
    }

    public void disableCrashReporting() {
        if (crashReporting) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
            crashReporting = false;
        }
    }
}
