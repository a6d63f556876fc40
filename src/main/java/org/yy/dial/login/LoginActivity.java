/*
 * Password login screen: it checks the agreement checkbox, phone and password, then asks
 * AccountPresenter to log in and shows a loading state. The outcome comes back as a LoginEvent on
 * the EventBus, so the activity registers in onCreate and unregisters in onDestroy. A WeChat
 * authorization path is wired up, sending an auth request and continuing through a WxAuthEvent
 * carrying the returned code, but its button is hidden at the end of onCreate. Text links open
 * agreement pages in WebActivity or lead to registration and password reset.
 */
package org.yy.dial.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.egn.dial.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.web.WebActivity;

import unnamed.ActivityLoginBinding;
import unnamed.AccountPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.LogUtils;
import unnamed.LoginEvent;
import unnamed.PhoneValidator;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.WeChatApiHolder;
import unnamed.WxAuthEvent;

public class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding;
    public AccountPresenter presenter;

    /**
     * Clears the soft keyboard from both inputs before loading is shown; HIDE_NOT_ALWAYS leaves it
     * up if it was opened with SHOW_FORCED.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.codeEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.loginEditText.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: agreement
     * checkbox, non-empty phone, phone pattern, non-empty password. The pattern is tested with
     * find(), so a match anywhere in the text passes. Loading shown here is cleared later by
     * handleLogin.
     */
    public final void attemptLogin() {
        if (!binding.checkbox.isChecked()) {
            ToastUtils.show(R.string.need_agree_user);
        } else {
            final String phone = binding.loginEditText.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(R.string.register_phone_not_empty);
            } else if (!PhoneValidator.PHONE_PATTERN.matcher(phone).find()) {
                ToastUtils.show(R.string.phone_not_right);
            } else {
                final String pwd = binding.codeEditText.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show(R.string.pwd_not_empty);
                } else {
                    hideKeyboard();
                    showLoading();
                    presenter.login(phone, pwd);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogin(LoginEvent event) {
        LogUtils.d("handleLogin " + event.type);
        // 0 closes the screen, 2 only hides the loading
        switch (event.type) {
            case 0:
                hideLoading();
                finish();
                break;
            case 2:
                hideLoading();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWXLoginEvent(WxAuthEvent event) {
        LogUtils.d("handleWXLoginEvent " + event.getCode());
        if (event.isSuccess()) {
            presenter.loginWithWeChat(event.getCode());
        } else {
            hideLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new AccountPresenter();
        binding.userText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(LoginActivity.this, "https://app.example/user/protocol?channel=huawei");
            }
        });
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(LoginActivity.this, "https://app.example/privacy?channel=huawei");
            }
        });
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.wechatLoginButton.setOnClickListener(v -> {
            if (!binding.checkbox.isChecked()) {
                ToastUtils.show(R.string.need_agree_user);
            } else {
                // The request is sent only if the WeChat app is installed; otherwise a toast is
                // shown and no loading starts.
                IWXAPI api = WeChatApiHolder.getOrCreateApi();
                if (api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The current time in milliseconds is sent as the request state value.
                    req.state = String.valueOf(System.currentTimeMillis());
                    api.sendReq(req);

                    showLoading();
                } else {
                    ToastUtils.show(R.string.wx_not_installed);
                }
            }
        });
        binding.tvRegister.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        });
        binding.tvForget.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, PwdResetActivity.class));
        });
        // Any editor action on the password field, whatever its actionId, triggers a login
        // attempt; returning true consumes the action.
        binding.codeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                attemptLogin();
                return true;
            }
        });
        binding.completeButton.setOnClickListener(v -> attemptLogin());
        // Both subscriber methods depend on this registration; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        // Only password login is offered
        binding.tvWayTip.setVisibility(View.GONE);
        binding.wechatLoginButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and unregistering from the bus stops results and events from
        // reaching the destroyed activity.
        presenter.detach();
        EventBus.getDefault().unregister(this);
    }
}
