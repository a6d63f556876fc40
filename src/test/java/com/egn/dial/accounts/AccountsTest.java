package com.egn.dial.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.egn.dial.R;
import com.egn.dial.testsupport.TestServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.dial.MainActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.PwdResetActivity;
import org.yy.dial.login.RegisterActivity;
import org.yy.dial.login.UserInfoActivity;
import org.yy.dial.login.api.bean.LoginBody;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.settings.SettingFragment;
import org.yy.dial.stubserver.DialServer;
import org.yy.dial.web.WebActivity;

import unnamed.PreferenceUtils;
import unnamed.PrivacyDialog;
import unnamed.UserPresenter;

/** The account jobs through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        MAppliction.currentUser = null;
        MAppliction.userToken = null;
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void registerWithTheSentCodeLogsTheNewUserIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, login.binding.wechatLoginButton.getVisibility());
        login.binding.tvRegister.performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        register.binding.etPhone.setText(PHONE);
        register.binding.btnSendCode.performClick();
        sendCodeThroughDialog();
        assertEquals("59s", register.binding.btnSendCode.getText().toString());

        register.binding.etCode.setText(DialServer.lastSms(PHONE));
        register.binding.etPwd.setText("secret1");
        register.binding.etRepeat.setText("secret1");
        register.binding.checkbox.setChecked(true);
        register.binding.btnComplete.performClick();
        TestServer.await(register::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(PHONE, MAppliction.currentUser.phone);
        assertEquals(MAppliction.userToken, PreferenceUtils.getString("user_token"));
        assertFalse(MAppliction.userToken.isEmpty());
    }

    @Test
    public void loginShowsTheServersMessageForAWrongPasswordThenLogsIn() throws Exception {
        User user = registerOnServer(PHONE, "secret1");
        // the app's start: the settings tab's user area opens the login screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_settings).performClick();
        SettingFragment settings = (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("settings");
        View userArea = settings.binding.titleBg;
        if (!PrivacyDialog.getInstance().isAgreed()) {
            userArea.performClick();
            PrivacyDialog.getInstance().dialog.findViewById(R.id.btn_ok).performClick();
        }
        userArea.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        login.binding.privacy.performClick();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("https://app.example/privacy?channel=huawei", shadowOf(page.webView).getLastLoadedUrl());
        login.binding.checkbox.setChecked(true);
        login.binding.loginEditText.setText(PHONE);
        login.binding.codeEditText.setText("nope");
        login.binding.completeButton.performClick();
        TestServer.await(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(MAppliction.currentUser);

        login.binding.codeEditText.setText("secret1");
        login.binding.completeButton.performClick();
        TestServer.await(login::isFinishing);
        assertEquals(user.userId, MAppliction.currentUser.userId);
        assertEquals(MAppliction.userToken, PreferenceUtils.getString("user_token"));
        assertEquals(View.VISIBLE, settings.binding.ivVip.getVisibility());
    }

    @Test
    public void nicknameChangedThroughTheInputDialogReachesTheServer() throws Exception {
        UserInfoActivity info = openUserInfo();
        info.binding.layoutNickName.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input)).setText("Ann");
        input.findViewById(R.id.dialog_confirm).performClick();
        TestServer.await(() -> "Ann".equals(info.binding.tvContentNickName.getText().toString()));
        assertEquals("Ann", MAppliction.currentUser.nickname);
        assertEquals("Ann", UserPresenter.api().auth().execute().body().data.nickname);
    }

    @Test
    public void logoutClearsTheTokenAndTheUser() throws Exception {
        UserInfoActivity info = openUserInfo();
        info.binding.logoutButton.performClick();
        confirm();
        assertTrue(info.isFinishing());
        assertNull(MAppliction.currentUser);
        assertNull(MAppliction.userToken);
        assertEquals("", PreferenceUtils.getString("user_token"));
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        UserInfoActivity info = openUserInfo();
        info.binding.tvDeleteAccount.performClick();
        confirm();
        TestServer.await(info::isFinishing);
        assertNull(MAppliction.currentUser);
        assertEquals("user not found",
                UserPresenter.api().login(new LoginBody(PHONE, "secret1")).execute().body().message);
    }

    @Test
    public void resetPasswordShowsTheNewPassword() throws Exception {
        registerOnServer(PHONE, "secret1");
        PwdResetActivity reset = Robolectric.buildActivity(PwdResetActivity.class).setup().get();
        reset.binding.phoneEdit.setText(PHONE);
        reset.binding.sendCodeButton.performClick();
        sendCodeThroughDialog();
        reset.binding.codeEdit.setText(DialServer.lastSms(PHONE));
        reset.binding.completeButton.performClick();
        TestServer.await(() -> reset.binding.pwdText.getVisibility() == View.VISIBLE);
        Matcher m = Pattern.compile("\\d{8}").matcher(reset.binding.pwdText.getText());
        assertTrue(m.find());
        assertEquals(200, UserPresenter.api().login(new LoginBody(PHONE, m.group())).execute().body().status);
    }

    @Test
    public void storedTokenLogsTheUserInAgainAtStart() throws Exception {
        User user = registerOnServer(PHONE, "secret1");
        PreferenceUtils.putString("user_token", user.token);
        RuntimeEnvironment.getApplication().onCreate();
        TestServer.await(() -> MAppliction.currentUser != null);
        assertEquals(user.userId, MAppliction.currentUser.userId);
        assertEquals(user.token, MAppliction.userToken);
    }

    /** Reads the picture code the dialog shows, types it and sends the SMS code. */
    private static void sendCodeThroughDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView captcha = dialog.findViewById(R.id.captcha_view);
        TestServer.await(() -> shadowOf(captcha).getLastLoadDataWithBaseURL() != null);
        Matcher m = Pattern.compile(">(\\w{4})</text>").matcher(shadowOf(captcha).getLastLoadDataWithBaseURL().data);
        assertTrue(m.find());
        ((EditText) dialog.findViewById(R.id.captcha_input)).setText(m.group(1));
        dialog.findViewById(R.id.captcha_confirm).performClick();
        TestServer.await(() -> !dialog.isShowing());
    }

    private static User registerOnServer(String phone, String pwd) throws Exception {
        UserPresenter.api().code(new LoginBody(phone)).execute();
        LoginBody body = new LoginBody(phone, pwd);
        body.code = DialServer.lastSms(phone);
        return UserPresenter.api().register(body).execute().body().data;
    }

    /** A logged-in user (as after a login) on the profile screen, loaded from the server. */
    private static UserInfoActivity openUserInfo() throws Exception {
        User user = registerOnServer(PHONE, "secret1");
        MAppliction.currentUser = user;
        MAppliction.userToken = user.token;
        PreferenceUtils.putString("user_token", user.token);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TestServer.await(() -> user.userId.contentEquals(info.binding.tvContentId.getText()));
        return info;
    }

    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
