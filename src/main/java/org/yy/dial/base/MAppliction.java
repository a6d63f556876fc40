package org.yy.dial.base;

import android.app.Application;
import android.text.TextUtils;

import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import org.yy.dial.login.api.bean.User;
import org.yy.dial.settings.AboutActivity;

import unnamed.AuthEvent;
import unnamed.DaoManager2;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.PreferenceUtils;
import unnamed.SearchCallback;
import unnamed.ToastUtils;
import unnamed.UserPresenter;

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
        if (!TextUtils.isEmpty(userToken)) {
            // a token the server still accepts logs the user in again (AuthEvent for the settings tab)
            new UserPresenter().loadUser(new SearchCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    currentUser = user;
                    EventBus.getDefault().post(new AuthEvent(0, user));
                }

                @Override
                public void onError(String msg) {
                }
            });
        }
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
