/*
 * Runs one outgoing call at a time from a dialing screen and records the result in today's
 * DailyReport. dial asks for call permissions, keeping the request in pendingCall until the
 * PermissionHelper callback replays it. It then checks the accessibility service and whether a
 * call is already active, starts CallListenService and the prefixed dial intent, and stores
 * dialedNumber and callStartTime. When EventBus delivers a CallEvent for that number on the main
 * thread, callListenHandle adds the counts and durations to the report, may send the configured
 * after-call SMS, clears dialedNumber and passes the event to the onCallEvent hook. Sending SMS to
 * chosen contacts uses the same permission round trip through pendingContacts.
 */
package org.yy.dial.dial;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import com.egn.dial.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.dial.accessibility.MAService;
import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.bean.Message;
import org.yy.dial.bean.MsgRecord;
import org.yy.dial.call.CallListenService;
import org.yy.dial.greendao.DailyReportDao;
import org.yy.dial.settings.AccessSettingActivity;

import org.greenrobot.greendao.AbstractDao;
import unnamed.CallEvent;
import unnamed.CallRecorder;
import unnamed.DateFormatter;
import unnamed.DaoManager2;
import unnamed.DialEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.HintDialog;
import unnamed.MessageSelectDialog;
import unnamed.PermissionHelper;
import unnamed.PrefixManager;
import unnamed.PreferenceUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import unnamed.QueryRetryScheduler;
import unnamed.ReportChangedEvent;
import unnamed.ToastUtils;
import unnamed.LogUtils;
import unnamed.ServiceUtils;
import unnamed.SmsSender;
import org.greenrobot.eventbus.Subscribe;

/**
 * The Class BaseDialActivity.
 */
public class BaseDialActivity extends BaseActivity {
    
    /** The dialed number. */
    public String dialedNumber;
    
    /** The call start time. */
    public long callStartTime;
    
    /** The pending contacts. */
    public List<Contact> pendingContacts;
    
    /** The pending call. */
    public DialEvent pendingCall;
    
    /** The dial notifier. */
    public QueryRetryScheduler dialNotifier = new QueryRetryScheduler();
    
    /** The call listener. */
    public CallStateListener callListener;
    
    /** The permission checker. */
    public PermissionHelper permissionChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with EventBus so callListenHandle receives CallEvents. The permission helper's
        // grant callback replays whatever was waiting: code 2 calls dial again with pendingCall,
        // and code 3 reopens the SMS flow with pendingContacts.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        permissionChecker = new PermissionHelper(new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted(int requestCode) {
                switch (requestCode) {
                    case 2:
                        dial(pendingCall);
                        break;
                    case 3:
                        startSendSms(pendingContacts);
                        break;
                }
            }

            @Override
            public void onDenied(int requestCode) {
                // On denial the waiting request is dropped. For a dial, the listener is also reset
                // so the caller's UI does not keep waiting for a call that never starts.
                switch (requestCode) {
                    case 2:
                        ToastUtils.show(R.string.dial_need_permission);
                        pendingCall = null;
                        if (callListener != null) {
                            callListener.onDialReset();
                        }
                        break;
                    case 3:
                        pendingContacts = null;
                        ToastUtils.show(R.string.msg_need_permission);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and cancels any scheduled dialNotifier work, so neither events
        // nor retries reach a finished activity. permissionChecker is nulled, and dial checks for
        // that before asking for permissions.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dialNotifier.cancel();
        permissionChecker.release();
        permissionChecker = null;
    }

    /**
     * Sets the call listener.
     *
     * @param listener the new call listener
     */
    public void setCallListener(CallStateListener listener) {
        callListener = listener;
    }

    /**
     * Dial.
     *
     * @param request the request
     */
    @SuppressLint("MissingPermission")
    public void dial(DialEvent request) {
        String number = request.number;
        // requestPermission returns false while the permissions are not all held. The request is
        // stored so that onGranted can call dial again with it.
        if (permissionChecker != null && !permissionChecker.requestPermission(this, 2, new String[] {
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
        }, getString(R.string.permission_call_des))) {
            pendingCall = request;
            return;
        }
        // When any feature from AccessSettingActivity is on, dialing needs MAService enabled.
        // Without it, a hint dialog is shown and the caller is reset instead of dialing.
        boolean isFeatureOn = AccessSettingActivity.isAnyFeatureEnabled();
        if (isFeatureOn && !ServiceUtils.isServiceEnabled(MAService.class, ToastUtils.getContext())) {
            new HintDialog(this, null).show();

            if (null != callListener) {
                callListener.onDialReset();
            }

            return;
        }

        TelecomManager manager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        // Only one call is tracked at a time. Dialing during an active call would overwrite
        // dialedNumber, so the dial is refused.
        if (manager.isInCall()) {
            ToastUtils.show(R.string.cannot_call_in_calling);
            if (null != callListener) {
                callListener.onDialReset();
            }
            return;
        }

        // The request goes to PrefixManager before the listening service starts and before
        // buildIntent turns the number into the dial intent.
        PrefixManager.getInstance().setRequest(request);
        try {
            startService(new Intent(BaseDialActivity.this, CallListenService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // callStartTime and dialedNumber are set before the dial activity starts so
        // callListenHandle can match events for this call. Cancelling dialNotifier drops anything
        // still scheduled for an earlier number.
        callStartTime = System.currentTimeMillis();

        dialedNumber = number;
        dialNotifier.cancel();

        try {
            startActivity(PrefixManager.getInstance().buildIntent(number));
        } catch (Exception e) {
            // If the dial intent cannot be started, the tracking state is cleared again so later
            // events are not counted for a call that never happened.
            ToastUtils.show(R.string.exception_when_call);

            dialedNumber = null;
            callStartTime = 0;
            e.printStackTrace();
            if (null != callListener) {
                callListener.onDialReset();
            }
            return;
        }

        // Each dial that starts counts toward today's total. Sync is set to 0 to mark the report
        // as changed.
        DailyReport dailyReport = getTodayReport();
        dailyReport.setTotal(dailyReport.getTotal() + 1);
        dailyReport.setSync(0);
        DaoManager2.getInstance().getSession().getDailyReportDao().update(dailyReport);

        if (null != callListener) {
            callListener.onDialed(number);
        }
        // Clearing pendingCall ends the permission round trip, so a later grant does not redial
        // this request.
        pendingCall = null;
    }

    /**
     * On call event.
     *
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public boolean callListenHandle(CallEvent event) {
        // Events that arrive while no dial is being tracked are ignored, and the method returns
        // false.
        if (event == null || dialedNumber == null) {
            return false;
        }

        // An event without a number, or with the dialed number behind a dial prefix, is attributed
        // to the dialed number.
        if (TextUtils.isEmpty(event.number) || event.matchesNumber(dialedNumber)) {
            event.number = dialedNumber;
        } else if (!event.matchesNumber(dialedNumber)) {
            if (PreferenceUtils.getBoolean("debug_mode")) {
                LogUtils.d("-----record number----" + event.number);
                ToastUtils.show(R.string.other_number_record);
            }
            dialNotifier.schedule(dialedNumber);
            return false;
        }

        // A matched event cancels whatever dialNotifier had scheduled for this number.
        dialNotifier.cancel();

        DailyReport dailyReport = getTodayReport();

        // State 22 counts as connected; the same value picks the "connected" SMS keys and label
        // below. event.duration is added whatever the result.
        if (event.state == 22) {
            dailyReport.setConnected(dailyReport.getConnected() + 1);
        }
        dailyReport.setDuration(dailyReport.getDuration() + event.duration);

        // Wall-clock seconds since dial start are added to CDuration, rounded down: an event 65400
        // ms after dialing adds 65. A callStartTime of 0, left by a failed dial, skips this step.
        if (callStartTime > 0) {
            int duration = (int) ((System.currentTimeMillis() - callStartTime) / 1000);
            dailyReport.setCDuration(dailyReport.getCDuration() + duration);
        }
        dailyReport.setSync(0);

        DaoManager2.getInstance().getSession().getDailyReportDao().update(dailyReport);
        // The after-call SMS switched on in MsgSettingActivity for this result.
        String result = event.state == 22 ? "connected" : "unconnected";
        // The preference keys are built from the result. A connected call reads auto_msg_connected
        // and takes the message id from msg_connected_tmp. If that Message row no longer exists,
        // nothing is sent.
        if (PreferenceUtils.getBoolean("auto_msg_" + result)) {
            Message message = DaoManager2.getInstance().getSession().getMessageDao().load(PreferenceUtils.getLong("msg_" + result + "_tmp"));
            if (message != null) {
                onAfterCallMessage(dialedNumber, message.getContent(), getString(event.state == 22 ? R.string.connected : R.string.unconnected));
            }
        }
        // With dialedNumber cleared, any further event for the same call returns false at the top.
        dialedNumber = null;
        CallRecorder.getInstance().stop();

        // The report is already saved when ReportChangedEvent is posted, and onCallEvent runs
        // last.
        EventBus.getDefault().post(new ReportChangedEvent());

        onCallEvent(event);

        return true;
    }
    
    /**
     * On call event.
     *
     * @param event the event
     */
    public void onCallEvent(CallEvent event) {
        
    }

    /**
     * Sends the after-call SMS at once; AutoActivity lets the user untick it before moving on.
     */
    public void onAfterCallMessage(String number, String content, String state) {
        // The state label is not used here. Subclasses override this to handle the message
        // differently.
        sendMessage(number, content);
    }

    /**
     * Sends one SMS and logs it as a MsgRecord for MsgRecordActivity.
     */
    public final void sendMessage(String number, String content) {
        try {
            // If sending throws a RuntimeException, logMessage is skipped. Only messages that
            // SmsSender accepted without error get a MsgRecord.
            SmsSender.sendSms(number, content);
            logMessage(number, content);
        } catch (RuntimeException e) {
            // no permission, or no SMS on this device: the call result is still recorded
            e.printStackTrace();
            ToastUtils.show(R.string.send_msg_fail_because_no_permission);
        }
    }

    public final void logMessage(String number, String content) {
        // Each record gets a null id, the current time in ms, and 0 as its last field.
        DaoManager2.getInstance().getSession().getMsgRecordDao().insert(new MsgRecord(null, System.currentTimeMillis(), content, number, 0));
    }

    /**
     * Gets the today report, creating it if it does not exist yet.
     *
     * @return the today report
     */
    public final DailyReport getTodayReport() {
        // Looks up the row whose date equals DateFormatter.today(); unique() expects at most one
        // row per date. A missing row is inserted, and the id returned by insert is copied back so
        // later update calls hit that row.
        String date = DateFormatter.today();
        AbstractDao<DailyReport, Long> dailyReportDao = DaoManager2.getInstance().getSession().getDailyReportDao();
        QueryBuilder<DailyReport> query = dailyReportDao.queryBuilder();
        query.where(DailyReportDao.Properties.Date.eq(date));
        DailyReport dailyReport = query.unique();
        if (dailyReport == null) {
            dailyReport = new DailyReport();
            dailyReport.setDate(DateFormatter.today());
            dailyReport.setId(dailyReportDao.insert(dailyReport));
        }
        return dailyReport;
    }

    /**
     * Starts the send sms.
     *
     * @param contacts the contacts
     */
    public void startSendSms(List<Contact> contacts) {
        // A null or empty list does nothing and is not stored for a later permission grant.
        if (contacts == null || contacts.size() == 0) {
            return;
        }
        // Without SEND_SMS the contacts are stored for onGranted (request code 3), which calls
        // this method again.
        if (!permissionChecker.requestPermission(this, 3, new String[]{Manifest.permission.SEND_SMS}, getString(R.string.permission_sms_des))) {
            pendingContacts = contacts;
            return;
        }
        MessageSelectDialog.OnSendListener listener = new MessageSelectDialog.OnSendListener() {

            @Override
            public void onSend(List<Contact> sendCs, String content) {
                sendSmsToContacts(sendCs, content);
            }
        };
        // The dialog lets the user pick recipients and text. Sending happens only through onSend.
        new MessageSelectDialog(this, contacts, listener).show();
    }

    /**
     * Send sms to contacts.
     *
     * @param contacts the contacts
     * @param content  the content
     */
    public final void sendSmsToContacts(List<Contact> contacts, String content) {
        // A RuntimeException stops the loop at the first failing contact. Messages sent before it
        // stay sent.
        showLoading();
        try {
            for (Contact contact : contacts) {
                SmsSender.sendSms(contact.getNumber(), content);
                logMessage(contact.getNumber(), content);
            }
            // The completion toast shows only when every contact was sent. dismissLoading below
            // runs after both success and failure.
            ToastUtils.show(R.string.msg_send_complete);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ToastUtils.show(R.string.send_msg_fail_because_no_permission);
        }
        dismissLoading();
    }

    /**
     * Notified about the outcome of a dial attempt.
     */
    public interface CallStateListener {
        
        /**
         * On dialed.
         *
         * @param number the number
         */
        void onDialed(String number);

        /**
         * On dial reset.
         */
        void onDialReset();
    }
}
