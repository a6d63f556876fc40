package com.egn.dial.dialing;

import com.egn.dial.testsupport.FreshApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.egn.dial.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.dial.base.MAppliction;
import org.yy.dial.bean.CallRecord;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.bean.Message;
import org.yy.dial.bean.MsgRecord;
import org.yy.dial.call.CallListenService;
import org.yy.dial.dial.auto.AutoActivity;
import org.yy.dial.dial.camera.CameraActivity;
import org.yy.dial.dial.manual.VibrateSettingActivity;
import org.yy.dial.fl.FloatSettingActivity;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.message.MsgRecordActivity;
import org.yy.dial.message.MsgSettingActivity;
import org.yy.dial.settings.AccessSettingActivity;
import org.yy.dial.settings.DialSettingActivity;
import org.yy.dial.settings.PrefixSettingActivity;

import unnamed.DaoManager2;
import unnamed.DaoSession;
import unnamed.PreferenceUtils;
import unnamed.PrefixManager;
import unnamed.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class DialingTest {
    private static final String NUMBER = "13800138000";
    private static final String DIAL_PAD = "org.yy.dial.dial.manual.DialActivity";
    private Application app;
    private CallListenService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FreshApp.reset();
        CallLogRows.install();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.SEND_SMS);
        User user = new User();
        user.expire = false; // test code alone makes the user paid
        user.expire_time = "2099-01-01T00:00:00.000Z";
        MAppliction.currentUser = user;
        PrivacyDialog.getInstance().agreed = true;
        PrefixManager.instance = null;
    }

    private DaoSession db() {
        return DaoManager2.getInstance().getSession();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Screens are looked up by name, so this file compiles while a screen still waits on another area. */
    @SuppressWarnings("unchecked")
    private static Activity open(String screen, Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(screen), intent).setup().get();
    }

    /** MainActivity, tab "dial", dialBtn: the way a user reaches the dial pad. */
    private Activity openDialPad() throws Exception {
        Activity main = open("org.yy.dial.MainActivity", null);
        main.findViewById(R.id.dialBtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DIAL_PAD, next.getComponent().getClassName());
        return open(DIAL_PAD, next);
    }

    /** MainActivity, settings tab, one of its entries: how a user reaches a settings screen. */
    private Activity fromSettingsTab(int entry) throws Exception {
        Activity main = open("org.yy.dial.MainActivity", null);
        main.findViewById(R.id.tab_settings).performClick();
        main.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return open(next.getComponent().getClassName(), next);
    }

    private Activity dialPad() throws Exception {
        return open(DIAL_PAD, null);
    }

    private void type(Activity dial, String number) {
        int[] keys = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9};
        for (char c : number.toCharArray()) {
            dial.findViewById(keys[c - '0']).performClick();
        }
    }

    /** The phone's side of one call: off hook, the call-log row, idle, then the service's 450 ms read. */
    private void call(String loggedNumber, int duration) {
        offHook(loggedNumber);
        hangUp(loggedNumber, duration);
    }

    private void offHook(String loggedNumber) {
        if (service == null) {
            service = Robolectric.buildService(CallListenService.class).create().startCommand(0, 0).get();
        }
        shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, loggedNumber);
    }

    private void hangUp(String loggedNumber, int duration) {
        CallLogRows.add(loggedNumber, duration);
        shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_IDLE, loggedNumber);
        idle(500);
    }

    /** A task list of these numbers, and its auto-dial screen as the task screen's button opens it. */
    private AutoActivity autoDial(int interval, int limit, String... numbers) {
        DialSettingActivity settings = Robolectric.buildActivity(DialSettingActivity.class).setup().get();
        settings.spaceListener.onResult(interval);
        settings.limitListener.onResult(limit);
        Collection task = new Collection();
        task.setName("task");
        long taskId = db().getCollectionDao().insert(task);
        for (String n : numbers) {
            Contact contact = new Contact();
            contact.setNumber(n);
            contact.setCollectionId(taskId);
            db().getContactDao().insert(contact);
        }
        Intent open = new Intent(app, org.yy.dial.dial.auto.TaskActivity.class).putExtra("id", taskId).putExtra("name", "task");
        android.app.Activity taskScreen = Robolectric.buildActivity(org.yy.dial.dial.auto.TaskActivity.class, open).setup().get();
        idle(100);
        taskScreen.findViewById(R.id.btn_access).performClick();
        Intent intent = shadowOf(taskScreen).getNextStartedActivity();
        assertEquals(AutoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AutoActivity.class, intent).setup().get();
    }

    private void waitInterval() throws InterruptedException {
        Thread.sleep(1300); // the interval runs on a timer thread
        idle(100);
    }

    private Intent lastCall(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && !Intent.ACTION_CALL.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void manualDialUsesSimPrefixAndRecordsTheCallResult() throws Exception {
        PrefixSettingActivity prefixes = Robolectric.buildActivity(PrefixSettingActivity.class).setup().get();
        prefixes.sim1AddCallback.onResult("17951"); // what the "add prefix" input dialog hands back
        assertEquals(1, prefixes.sim1Adapter.getItemCount());
        DialSettingActivity settings = Robolectric.buildActivity(DialSettingActivity.class).setup().get();
        settings.modeListener.onOptionSelected(1, null); // SIM1

        Activity dial = openDialPad();
        type(dial, NUMBER);
        dial.findViewById(R.id.dialBtn).performClick();
        Intent call = lastCall(dial);
        assertEquals("tel:17951" + NUMBER, call.getData().toString());
        idle(300);
        List<CallRecord> records = db().getCallRecordDao().loadAll();
        assertEquals(1, records.size());
        assertEquals(NUMBER, records.get(0).getNumber());

        call("17951" + NUMBER, 42);
        CallRecord record = db().getCallRecordDao().loadAll().get(0);
        assertEquals(22, record.getStatus());
        assertEquals(42, record.getDuration());
        DailyReport today = db().getDailyReportDao().loadAll().get(0);
        assertEquals(1, today.getTotal());
        assertEquals(1, today.getConnected());
        assertEquals(42, today.getDuration());
    }

    // the dial pad's camera scan; the test plays the camera device and hands the screen one frame
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedNumberIsReadAndDialled() throws Exception {
        Activity dial = dialPad();
        dial.findViewById(R.id.btn_take_photo).performClick();
        Intent next = shadowOf(dial).getNextStartedActivity();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = (CameraActivity) open(next.getComponent().getClassName(), next);
        assertTrue(camera.cameraManager.isRunning());
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(560, 120, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(frame);
        canvas.drawColor(0xffffffff);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(48);
        canvas.drawText("13300000009", 30, 80, paint);
        camera.cameraManager.callback.onFrame(frame);
        idle(0);
        android.view.View root = camera.resultDialog.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        camera.resultDialog.binding.resultList.getChildAt(0).performClick();
        assertEquals("tel:13300000009", lastCall(camera).getData().toString());
        assertEquals(1, db().getCallRecordDao().count());
    }

    @Test
    public void callLogPagesAgainAfterTheFilterChanges() throws Exception {
        for (int i = 0; i < 25; i++) {
            db().getCallRecordDao().insert(new CallRecord(null, "1390000" + (1000 + i), System.currentTimeMillis() - i, 10, 22));
        }
        org.yy.dial.dial.manual.DialActivity dial = (org.yy.dial.dial.manual.DialActivity) dialPad();
        idle(300);
        assertEquals(20, dial.records.size());
        dial.loadMore();
        dial.loadMore(); // an empty page: no more rows
        assertFalse(dial.binding.refreshLayout.autoLoadMore());
        type(dial, "1390000");
        idle(300);
        assertEquals(20, dial.records.size());
        assertTrue(dial.binding.refreshLayout.autoLoadMore()); // the list's footer can page again
    }

    @Test
    public void emptyNumberIsNotDialled() throws Exception {
        Activity dial = dialPad();
        dial.findViewById(R.id.dialBtn).performClick();
        assertNull(lastCall(dial));
        assertEquals(app.getString(R.string.input_phone_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesToDialWhileInACall() throws Exception {
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setIsInCall(true);
        Activity dial = dialPad();
        type(dial, NUMBER);
        dial.findViewById(R.id.dialBtn).performClick();
        assertNull(lastCall(dial));
        assertEquals(app.getString(R.string.cannot_call_in_calling), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoDeleteKeepsTheNewestRecordsAndVibrationCanBeOff() throws Exception {
        VibrateSettingActivity settings = Robolectric.buildActivity(VibrateSettingActivity.class).setup().get();
        settings.limitListener.onResult(2); // what the limit dialog hands back
        settings.binding.vibrateToggle.performClick();
        assertFalse(PreferenceUtils.getBoolean("vibrate", true));

        Activity dial = dialPad();
        for (String n : new String[]{"10086", "10010", "10000"}) {
            type(dial, n);
            dial.findViewById(R.id.dialBtn).performClick();
            idle(10);
        }
        assertFalse(shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        List<CallRecord> records = db().getCallRecordDao().loadAll();
        assertEquals(2, records.size());
        assertFalse(records.get(0).getNumber().equals("10086") || records.get(1).getNumber().equals("10086"));
    }

    @Test
    public void autoDialMarksEachContactAndStopsAtTheLimit() throws Exception {
        AutoActivity auto = autoDial(1, 2, "13900000001", "13900000002", "13900000003");
        assertEquals("tel:13900000001", lastCall(auto).getData().toString());
        call("13900000001", 12);
        waitInterval();
        assertEquals("tel:13900000002", lastCall(auto).getData().toString());
        call("13900000002", 0);
        waitInterval();
        assertNull(lastCall(auto));
        assertEquals(app.getString(R.string.dial_limit_reached), ShadowToast.getTextOfLatestToast());

        List<Contact> contacts = db().getContactDao().loadAll();
        assertEquals(2, contacts.get(0).getState());
        assertEquals(22, contacts.get(0).getCallState());
        assertEquals(2, contacts.get(1).getState());
        assertEquals(21, contacts.get(1).getCallState());
        assertEquals(1, contacts.get(2).getState());
        Collection stored = db().getCollectionDao().loadAll().get(0);
        assertEquals(2, stored.getDialCount());
        assertEquals(1, stored.getCallConnectedCount());
    }

    @Test
    public void contactsMarkedDuringTheirCallCountAsDialled() throws Exception {
        AutoActivity auto = autoDial(1, 3, "13900000001", "13900000002", "13900000003", "13900000004");
        offHook("13900000001");
        auto.findViewById(R.id.btn_custom).performClick();
        ((unnamed.AddCustomDialog) ShadowDialog.getLatestDialog()).binding.saveButton.performClick();
        hangUp("13900000001", 12);
        waitInterval();
        offHook("13900000002");
        auto.findViewById(R.id.btn_nouse).performClick();
        hangUp("13900000002", 20);
        waitInterval();
        call("13900000003", 0);

        List<Contact> contacts = db().getContactDao().loadAll();
        assertEquals(3, contacts.get(0).getState());
        assertEquals(4, contacts.get(1).getState());
        Collection stored = db().getCollectionDao().loadAll().get(0);
        assertEquals(3, stored.getDialCount());
        assertEquals(2, stored.getCallConnectedCount());
        assertEquals(1, stored.getCallUnconnectedCount());
        assertEquals(1, stored.getConnectedCount());
    }

    @Test
    public void afterCallSmsWaitsForTheNextCallAndCanBeUnticked() throws Exception {
        Message message = new Message();
        message.setTitle("thanks");
        message.setContent("Thank you");
        PreferenceUtils.putLong("msg_connected_tmp", db().getMessageDao().insert(message));
        PreferenceUtils.putBoolean("auto_msg_connected", true);
        AutoActivity auto = autoDial(1, 3, "13900000001", "13900000002");
        call("13900000001", 12);
        assertTrue(auto.binding.layoutMsg.isShown());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        auto.binding.ivMsgSelect.performClick(); // untick: this one is not sent
        waitInterval();
        assertEquals("tel:13900000002", lastCall(auto).getData().toString());
        assertFalse(auto.binding.layoutMsg.isShown());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        call("13900000002", 12);
        auto.binding.btnStop.performClick(); // left ticked: sent when the run stops
        assertEquals("13900000002", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(1, db().getMsgRecordDao().count());
    }

    @Test
    public void callStatePromptsAndSpeakerDuringACall() throws Exception {
        String[] texts = {"greet first", "state the offer", "log the result"};
        for (int type = 0; type < 3; type++) {
            db().getNotifyDao().insert(new org.yy.dial.bean.Notify(null, type, texts[type]));
        }
        AccessSettingActivity access = Robolectric.buildActivity(AccessSettingActivity.class).setup().get();
        access.binding.toggleNotify.performClick();
        assertTrue(PreferenceUtils.getBoolean("call_state_notify"));
        access.binding.toggleSpeaker.performClick();
        org.yy.dial.accessibility.MAService accessibility = Robolectric.buildService(org.yy.dial.accessibility.MAService.class).create().get();
        java.lang.reflect.Method connect = android.accessibilityservice.AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connect.setAccessible(true);
        connect.invoke(accessibility); // what the system does once the user switches the service on

        offHook(NUMBER);
        assertEquals(texts[0], ShadowToast.getTextOfLatestToast());
        android.view.accessibility.AccessibilityEvent timer = android.view.accessibility.AccessibilityEvent.obtain();
        timer.getText().add("00:01"); // the in-call screen's call timer
        accessibility.onAccessibilityEvent(timer);
        assertEquals(texts[1], ShadowToast.getTextOfLatestToast());
        android.media.AudioManager audio = (android.media.AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE);
        assertTrue(audio.isSpeakerphoneOn());
        hangUp(NUMBER, 30);
        assertEquals(texts[2], ShadowToast.getTextOfLatestToast());
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(android.media.AudioManager.MODE_NORMAL, audio.getMode());
        accessibility.onDestroy();
    }

    @Test
    public void floatWindowShowsTheContactDuringACall() throws Exception {
        FloatSettingActivity settings = (FloatSettingActivity) fromSettingsTab(R.id.btn_float);
        settings.viewBinding.floatToggle.performClick();
        assertTrue(PreferenceUtils.getBoolean("float_open"));
        Intent grant = shadowOf(settings).getNextStartedActivityForResult().intent;
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true); // granted; that screen never returns OK
        shadowOf(settings).receiveResult(grant, Activity.RESULT_CANCELED, null);
        assertTrue(settings.viewBinding.floatToggle.switchView.isOpened());
        Contact contact = new Contact();
        contact.setNumber(NUMBER);
        contact.setName("Alice");
        db().getContactDao().insert(contact);

        service = Robolectric.buildService(CallListenService.class).create().startCommand(0, 0).get();
        assertTrue(service.floatView.added);
        shadowOf(service.telephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING, NUMBER);
        assertEquals("Alice", service.floatView.binding.nameText.getText().toString());
        service.onDestroy();
        assertFalse(service.floatView.added);
    }

    @Test
    public void smsTemplatesAndTheAfterCallSms() throws Exception {
        MsgSettingActivity msgs = (MsgSettingActivity) fromSettingsTab(R.id.btn_msg);
        msgs.binding.addButton.performClick();
        unnamed.MessageEditDialog edit = (unnamed.MessageEditDialog) ShadowDialog.getLatestDialog();
        edit.binding.titleEdit.setText("thanks");
        edit.binding.valueEdit.setText("Thank you for your time");
        edit.binding.okButton.performClick();
        Message message = db().getMessageDao().loadAll().get(0);
        assertEquals("thanks", message.getTitle());
        msgs.onConnectedTemplatePicked.onOptionSelected(0, msgs.messages); // the template chooser's answer
        msgs.binding.connectedSwitch.performClick();
        assertTrue(PreferenceUtils.getBoolean("auto_msg_connected"));

        Activity dial = dialPad();
        type(dial, NUMBER);
        dial.findViewById(R.id.dialBtn).performClick();
        call(NUMBER, 30);
        assertEquals("Thank you for your time",
                shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        List<MsgRecord> sent = db().getMsgRecordDao().loadAll();
        assertEquals(NUMBER, sent.get(0).getNumber());
        MsgRecordActivity log = Robolectric.buildActivity(MsgRecordActivity.class).setup().get();
        idle(200);
        assertEquals(1, log.adapter.getItemCount());

        msgs.onMessageDeleteRequested.onResult(msgs.messages.get(0));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(0, db().getMessageDao().loadAll().size());
        assertFalse(PreferenceUtils.getBoolean("auto_msg_connected"));
    }

    @Test
    public void repeatSettingsFromTheImportSettingsScreen() throws Exception {
        Activity leadin = open("org.yy.dial.leadin.LeadinSettingActivity", null);
        leadin.findViewById(R.id.repeat_setting_item).performClick();
        Intent next = shadowOf(leadin).getNextStartedActivity();
        org.yy.dial.settings.RepeatSettingActivity repeat = Robolectric.buildActivity(org.yy.dial.settings.RepeatSettingActivity.class, next).setup().get();
        repeat.binding.dbRepeatSwitch.performClick();
        assertTrue(PreferenceUtils.getBoolean("remove_db_repeat", false)); // what the import wizard reads
        assertFalse(PreferenceUtils.getBoolean("remove_contact_repeat", false));
    }

    @Test
    public void accessFeatureWithoutTheServiceBlocksDialling() throws Exception {
        AccessSettingActivity access = Robolectric.buildActivity(AccessSettingActivity.class).setup().get();
        access.binding.toggleSpeaker.performClick();
        assertTrue(PreferenceUtils.getBoolean("speaker_open"));
        Activity dial = dialPad();
        type(dial, NUMBER);
        dial.findViewById(R.id.dialBtn).performClick();
        assertNull(lastCall(dial));
    }
}
