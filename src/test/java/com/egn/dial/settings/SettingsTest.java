package com.egn.dial.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;
import com.egn.dial.testsupport.TestServer;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.dial.MainActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.buy.BuyActivity;
import org.yy.dial.buy.HistoryActivity;
import org.yy.dial.cloud.CloudDesActivity;
import org.yy.dial.fb.FeedBackActivity;
import org.yy.dial.fl.FloatSettingActivity;
import org.yy.dial.greendao.NotifyDao;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.api.bean.LoginBody;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.message.MsgSettingActivity;
import org.yy.dial.settings.AboutActivity;
import org.yy.dial.settings.AccessSettingActivity;
import org.yy.dial.settings.DialSettingActivity;
import org.yy.dial.settings.SettingFragment;
import org.yy.dial.settings.UISettingActivity;
import org.yy.dial.settings.notify.NotifySettingActivity;
import org.yy.dial.stubserver.DialServer;
import org.yy.dial.web.WebActivity;

import unnamed.CustomerServiceDialog;
import unnamed.DaoManager2;
import unnamed.InfoListRenderer;
import unnamed.LastOrderCache;
import unnamed.PreferenceUtils;
import unnamed.PrivacyDialog;
import unnamed.QrcodeDialog;
import unnamed.UserPresenter;

/** The settings tab's jobs, each reached as the user does: MainActivity, the settings tab, the entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private DialServer server;
    private MainActivity main;
    private SettingFragment settings;

    @Before
    public void setUp() {
        server = TestServer.start();
        MAppliction.currentUser = null;
        MAppliction.userToken = null;
        PrivacyDialog.getInstance().agreed = true; // agreed at an earlier start
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_settings).performClick();
        settings = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("settings");
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void linesAndColumnChosenInDisplaySettingsAreWhatTheListsShow() {
        UISettingActivity ui = open(main, settings.binding.btnUi, UISettingActivity.class);
        ui.binding.linesItem.performClick();
        Dialog lines = ShadowDialog.getLatestDialog();
        ((EditText) lines.findViewById(R.id.dialog_input)).setText("2");
        lines.findViewById(R.id.dialog_confirm).performClick();
        ui.binding.columnItem.performClick();
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.choice_container)).getChildAt(1).performClick();

        assertEquals("2 lines", ui.binding.linesItem.binding.textView.getText().toString());
        assertEquals("One column", ui.binding.columnItem.binding.textView.getText().toString());
        LinearLayout box = new LinearLayout(ui);
        new InfoListRenderer(ui, 0, 0).render("[{\"title\":\"a\",\"value\":\"1\"},{\"title\":\"b\",\"value\":\"2\"},"
                + "{\"title\":\"c\",\"value\":\"3\"}]", box, false);
        int hidden = 0;
        for (int i = 0; i < box.getChildCount(); i++) {
            hidden += box.getChildAt(i).getVisibility() == View.GONE ? 1 : 0;
        }
        assertEquals("the third line waits behind the expand button", 1, hidden);
    }

    @Test
    public void callStatePromptAddedInNotifySettingsIsShownByTheTestButton() {
        MAppliction.currentUser = paidUser();
        AccessSettingActivity access = open(main, settings.binding.btnAccess, AccessSettingActivity.class);
        NotifySettingActivity notify = open(access, access.binding.etStart, NotifySettingActivity.class);
        assertEquals("Notify when a call starts", notify.binding.title.getText().toString());
        assertFalse(notify.binding.btnTest.isEnabled());

        notify.binding.btnAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertTrue("empty text is refused", dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText("Introduce yourself");
        dialog.findViewById(R.id.dialog_confirm).performClick();

        assertEquals(1, DaoManager2.getInstance().getSession().getNotifyDao().queryBuilder()
                .where(NotifyDao.Properties.Type.eq(0)).count());
        assertEquals(1, notify.binding.recyclerView.getAdapter().getItemCount());
        notify.binding.btnTest.performClick();
        assertEquals("Introduce yourself", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackFromContactSupportRefusesEmptyTextAndReachesTheServer() throws Exception {
        settings.binding.btnContact.performClick();
        CustomerServiceDialog support = (CustomerServiceDialog) ShadowDialog.getLatestDialog();
        FeedBackActivity feedback = open(main, support.binding.btnWechat, FeedBackActivity.class);

        feedback.binding.submit.performClick();
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.binding.content.setText("Please add a dark mode, 100%");
        assertEquals("28/500", feedback.binding.textCount.getText().toString());
        feedback.binding.submit.performClick();
        assertTrue(feedback.isFinishing());
        TestServer.await(() -> "Thanks for your feedback".equals(ShadowToast.getTextOfLatestToast()));
        Field stored = DialServer.class.getDeclaredField("feedback");
        stored.setAccessible(true);
        assertTrue(stored.get(server).toString().contains("\"content\":\"Please add a dark mode, 100%\""));
    }

    @Test
    public void buyCreatesAnOrderThatStaysUnpaidAndHistoryShowsItOnceTestCodePaidIt() throws Exception {
        logIn("13900000011");
        BuyActivity buy = open(main, settings.binding.btnBuy, BuyActivity.class);
        RecyclerView goods = buy.findViewById(R.id.recyclerView);
        TestServer.await(() -> goods.getAdapter() != null && goods.getChildCount() == 3);
        goods.getChildAt(1).performClick();
        assertEquals("78.00", ((TextView) buy.findViewById(R.id.tv_price)).getText().toString());

        buy.findViewById(R.id.btn_qrcode).performClick();
        buy.findViewById(R.id.btn_pay).performClick();
        assertEquals("Please accept the VIP agreement", ShadowToast.getTextOfLatestToast());
        buy.findViewById(R.id.checkbox).performClick();
        buy.findViewById(R.id.btn_pay).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof QrcodeDialog);
        QrcodeDialog qr = (QrcodeDialog) ShadowDialog.getLatestDialog();
        assertNotNull(((BitmapDrawable) qr.binding.imgQrcode.getDrawable()).getBitmap());
        qr.binding.btnOk.performClick();
        TestServer.await(() -> "Payment failed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MAppliction.currentUser.expire);
        assertFalse(buy.isFinishing());

        TestServer.payOrder(new LastOrderCache().getOrder().orderId); // test code only
        HistoryActivity history = open(buy, buy.findViewById(R.id.btn_history), HistoryActivity.class);
        RecyclerView records = history.findViewById(R.id.recycler_view);
        TestServer.await(() -> records.getChildCount() == 1);
        assertEquals("3 months", ((TextView) records.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // the kept last order is checked again on the next visit: now paid, the tab redraws
        BuyActivity again = open(main, settings.binding.btnBuy, BuyActivity.class);
        TestServer.await(again::isFinishing);
        assertFalse(MAppliction.currentUser.expire);
        assertEquals(main.getString(R.string.continue_vip), settings.binding.btnBuy.getText().toString());
    }

    @Test
    public void fiveTapsOnTheAboutPictureToggleDebugModeAndTheErrorLogCopy() throws Exception {
        AboutActivity about = open(main, settings.binding.btnAbout, AboutActivity.class);
        assertEquals("Version 11.0.9", about.binding.versionTV.getText().toString());
        for (int i = 0; i < 4; i++) {
            about.binding.ivPic.performClick();
        }
        assertEquals(View.GONE, about.binding.btnCopy.getVisibility());
        about.binding.ivPic.performClick();
        assertTrue(PreferenceUtils.getBoolean("debug_mode"));
        assertEquals(View.VISIBLE, about.binding.btnCopy.getVisibility());

        try (FileWriter out = new FileWriter(new File(about.getFilesDir(), AboutActivity.errorFileName))) {
            out.write("boom");
        }
        about.binding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("boom\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        for (int i = 0; i < 5; i++) {
            about.binding.ivPic.performClick();
        }
        assertFalse(PreferenceUtils.getBoolean("debug_mode"));
        assertEquals("Debug mode off", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsEntriesOpenTheirScreensAndGatedOnesRefuseLoggedOutOrExpiredUsers() {
        assertOpens(settings.binding.btnAccess, LoginActivity.class);
        assertEquals(main.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertOpens(settings.binding.btnBuy, LoginActivity.class);
        assertOpens(settings.binding.btnCloud, LoginActivity.class);
        assertOpens(settings.binding.titleBg, LoginActivity.class);

        User expired = paidUser();
        expired.expire = true;
        MAppliction.currentUser = expired;
        assertOpens(settings.binding.btnAccess, BuyActivity.class);
        assertEquals(main.getString(R.string.buy_first), ShadowToast.getTextOfLatestToast());
        assertOpens(settings.binding.btnCloud, CloudDesActivity.class);

        assertOpens(settings.binding.btnUi, UISettingActivity.class);
        assertOpens(settings.binding.btnDialSetting, DialSettingActivity.class);
        assertOpens(settings.binding.btnMsg, MsgSettingActivity.class);
        assertOpens(settings.binding.btnFloat, FloatSettingActivity.class);
        assertOpens(settings.binding.btnHelp, WebActivity.class);
        assertOpens(settings.binding.btnPrivacy, WebActivity.class);
        assertOpens(settings.binding.btnAbout, AboutActivity.class);

        // share: WeChat is not on the phone, so the WeChat entry only says so
        settings.binding.btnShare.performClick();
        assertTrue(settings.sharePopup.isShowing());
        RecyclerView targets = settings.sharePopup.getContentView().findViewById(R.id.share_list);
        targets.measure(0, 0);
        targets.layout(0, 0, 1000, 400);
        targets.getChildAt(0).performClick();
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.sharePopup.isShowing());
    }

    /** Taps the view and starts the screen it asked for, checking which one it is. */
    private static <T extends Activity> T open(Activity from, View tap, Class<T> screen) {
        tap.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void assertOpens(View tap, Class<? extends Activity> screen) {
        tap.performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A user whose membership runs: only test code may make one. */
    private static User paidUser() {
        User user = new User();
        user.userId = "u1";
        user.nickname = "Tester";
        user.expire = false;
        return user;
    }

    /** Registers on the stand-in (which serves the user expired) and logs in as after a login. */
    private static void logIn(String phone) throws Exception {
        UserPresenter.api().code(new LoginBody(phone)).execute();
        LoginBody body = new LoginBody(phone, "secret1");
        body.code = DialServer.lastSms(phone);
        User user = UserPresenter.api().register(body).execute().body().data;
        MAppliction.currentUser = user;
        MAppliction.userToken = user.token;
    }
}
