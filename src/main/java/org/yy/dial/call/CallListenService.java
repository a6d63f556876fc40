/*
 * Runs as a foreground service that watches the phone's call state and keeps an ongoing
 * notification and an optional floating view in step with the number on the line. onCreate
 * registers a PhoneStateListener and EventBus. The first onStartCommand shows the float view if
 * the float_open preference is set, then goes foreground. On ringing or off-hook, the number is
 * matched against the current DialEvent in PrefixManager, then the Custom table, then the Contact
 * table. The match becomes the current event and sets the notification text and tap target. When
 * the line goes idle after an off-hook, CallStateEvent(1) and a delayed CallEvent are posted and
 * the current event is cleared.
 */
package org.yy.dial.call;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.fl.BackActivity;
import org.yy.dial.fl.FloatView;
import org.yy.dial.greendao.ContactDao;
import org.yy.dial.greendao.CustomDao;

import unnamed.CallStateEvent;
import unnamed.DaoManager2;
import org.greenrobot.greendao.query.QueryBuilder;
import unnamed.DaoSession;
import unnamed.DialEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.FloatEvent;
import unnamed.LogUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PrefixManager;
import unnamed.PreferenceUtils;
import unnamed.CallEvent;
import unnamed.ThumbnailExtractor;

/**
 * @Description 通话监听
 */
public class CallListenService extends Service {

    /**
     * Set by startListening, which uses it as a guard against registering twice. onDestroy
     * unregisters the listener and resets this field to null.
     */
    public TelephonyManager telephonyManager;

    public CallStateListener phoneStateListener = new CallStateListener();

    public FloatView floatView;

    public NotificationManagerCompat notificationManager;

    /**
     * Makes onStartCommand's setup run once per service instance, even if the service is started
     * again. onDestroy resets it.
     */
    public boolean started = false;

    /**
     * Created in onCreate on the service's main thread. It runs the delayed post-call extraction.
     */
    public Handler handler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = NotificationManagerCompat.from(this);
        // onStartCommand calls startListening again, and its null check keeps the listener from
        // being registered twice.
        startListening();
        handler = new Handler();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        started = false;
        hideFloatView();
        if (telephonyManager != null) {
            // LISTEN_NONE stops call-state callbacks, so the listener no longer reaches the
            // destroyed service.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeat starts skip all setup and only return the default start mode.
        if (started) {
            return super.onStartCommand(intent, flags, startId);
        }
        started = true;
        LogUtils.d("onStartCommand");
        startListening();

        if (PreferenceUtils.getBoolean("float_open")) {
            showFloatView();
        }
        // Id 110 is used for every notification this service posts, so each later notify replaces
        // this foreground notification instead of adding another one.
        startForeground(110, buildNotification(PrefixManager.getInstance().getCurrent()));
        return super.onStartCommand(intent, flags, startId);
    }

    public void startListening() {
        if (telephonyManager != null) {
            return;
        }
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public final void showFloatView() {
        // The float view is created on first use and reused across later show and hide calls.
        if (floatView == null) {
            floatView = new FloatView(this);
        }
        floatView.show();
    }

    /**
     * 获取对应联系人联系人信息
     */
    public final DialEvent resolveCall(String callNumber) {
        // The current event is reused when its number matches or when the number is empty. With an
        // empty number the result is the current event, which may itself be null.
        DialEvent event = PrefixManager.getInstance().getCurrent();
        if (event != null && (event.number.equals(callNumber) || TextUtils.isEmpty(callNumber))) {
            return event;
        }
        // Custom rows are searched before Contact rows, so a number stored in both resolves to the
        // Custom entry. limit(1) keeps only the first match.
        if (!TextUtils.isEmpty(callNumber)) {
            DaoSession daoSession = DaoManager2.getInstance().getSession();
            QueryBuilder<Custom> customBuilder = daoSession.getCustomDao().queryBuilder();
            customBuilder.where(CustomDao.Properties.Number.eq(callNumber));
            customBuilder.limit(1);
            List<Custom> customs = customBuilder.list();
            if (!customs.isEmpty()) {
                DialEvent newEvent = new DialEvent(callNumber, customs.get(0).getId(), DialEvent.Type.CUSTOM, customs.get(0));
                // Storing the match as current lets later callbacks for the same number skip the
                // database. startForeground refreshes the notification at once.
                PrefixManager.getInstance().setCurrent(newEvent);
                startForeground(110, buildNotification(newEvent));
                return newEvent;
            }

            QueryBuilder<Contact> contactBuilder = daoSession.getContactDao().queryBuilder();
            contactBuilder.where(ContactDao.Properties.Number.eq(callNumber));
            contactBuilder.limit(1);
            List<Contact> contacts = contactBuilder.list();
            if (!contacts.isEmpty()) {
                DialEvent newEvent = new DialEvent(callNumber, contacts.get(0).getId(), DialEvent.Type.CONTACT, contacts.get(0));
                PrefixManager.getInstance().setCurrent(newEvent);
                startForeground(110, buildNotification(newEvent));
                return newEvent;
            }
        }
        // Null means the number is unknown. updateCall then clears the float view's data and posts
        // the idle notification.
        return null;
    }

    public final void updateCall(String callNumber) {
        DialEvent event = resolveCall(callNumber);

        if (floatView != null) {
            floatView.setData(event);
        }

        // Posting with the foreground id replaces the service's existing notification rather than
        // adding a new one.
        notificationManager.notify(110, buildNotification(event));
    }

    public final void hideFloatView() {
        if (floatView != null) {
            floatView.close();
        }
    }

    /**
     * Without an event, the notification shows the idle string and opens BackActivity. With an
     * event, both the text and the target come from the event.
     */
    public final Notification buildNotification(DialEvent event) {
        Intent i = new Intent(this, BackActivity.class);
        String text = getString(R.string.notify_idle);

        if (event != null) {
            i = event.getIntent(this);
            text = event.getDisplayText();
        }
        // NEW_TASK lets the activity start from this non-activity context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent intent = PendingIntent.getActivity(this, 0,
                i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mNotifyCompatBuilder = new NotificationCompat.Builder(this, "call_request");
        mNotifyCompatBuilder.setContentTitle(text);
        mNotifyCompatBuilder.setContentText(getString(R.string.app_run_background));
        mNotifyCompatBuilder.setAutoCancel(false);
        mNotifyCompatBuilder.setOngoing(true);
        mNotifyCompatBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mNotifyCompatBuilder.setContentIntent(intent);
        // Priority 1 equals NotificationCompat.PRIORITY_HIGH and matches the channel's
        // IMPORTANCE_HIGH on devices older than O.
        mNotifyCompatBuilder.setPriority(1);

        // Channels exist only from Android O. Creating a channel again with the same id does not
        // duplicate it, so this repeats on every build.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("call_request", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        return mNotifyCompatBuilder.build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFloatOpen(FloatEvent event) {
        if (event.open) {
            showFloatView();
        } else {
            hideFloatView();
        }
    }

    /**
     * 通话状态监听
     */
    public class CallStateListener extends PhoneStateListener {

        /**
         * Set on off-hook, so the next idle state is known to follow a call that was answered or
         * dialed. A ringing call that is never answered goes to idle without setting it, so no
         * post-call events fire.
         */
        public boolean flagAfterCall = false;

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            LogUtils.d("onCallStateChanged " + state + "，phoneNumber=" + phoneNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (flagAfterCall) {
                        flagAfterCall = false;
                        EventBus.getDefault().post(new CallStateEvent(1));
                        // ThumbnailExtractor runs 450 ms after hang-up on the handler's thread,
                        // and the CallEvent it returns is posted from there.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CallEvent event = ThumbnailExtractor.extract(getApplicationContext());
                                EventBus.getDefault().post(event);
                            }
                        }, 450);
                        // Clearing the current event makes the next call resolve its number again
                        // instead of reusing this one.
                        PrefixManager.getInstance().setCurrent((DialEvent) null);
                    }
                    // The float view and the notification are reset on every idle callback, not
                    // only after a call.
                    if (floatView != null) {
                        floatView.setData(null);
                    }
                    notificationManager.notify(110, buildNotification(null));
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // Off-hook covers both answering and dialing out. If phoneNumber is empty
                    // here, resolveCall falls back to the current event.
                    flagAfterCall = true;
                    EventBus.getDefault().post(new CallStateEvent(0));
                    updateCall(phoneNumber);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    updateCall(phoneNumber);
                    break;
            }
        }
    }
}
