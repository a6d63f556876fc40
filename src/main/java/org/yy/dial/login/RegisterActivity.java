/*
 * Registers an account from a phone number, an SMS code, a password entered twice and the
 * agreement checkbox. The send-code button checks the phone, opens SendCodeDialog and, once a code
 * is sent, runs a 59-second countdown through countdownHandler messages. submitRegister checks the
 * fields in order, shows loading and calls AccountPresenter.register; the result comes back as a
 * LoginEvent on the EventBus. Bus registration happens in onCreate and is undone, along with the
 * countdown and the presenter, in onDestroy.
 */
package org.yy.dial.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.web.WebActivity;

import unnamed.AccountPresenter;
import unnamed.ActivityRegisterBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.LogUtils;
import unnamed.LoginEvent;
import unnamed.PhoneValidator;
import unnamed.SendCodeDialog;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

public class RegisterActivity extends BaseActivity {

    public ActivityRegisterBinding binding;
    public AccountPresenter presenter;
    /**
     * Seconds left before another code can be requested; 0 means idle. Set to 59 when a code is
     * sent and lowered by each handler message.
     */
    public int countdown = 0;
    // Ticks the resend countdown on the send-code button once per second
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Decrements first and then decides: at 1 the count becomes 0, so the label returns to
            // the send-code text, the button is re-enabled and no further tick is queued.
            super.handleMessage(msg);
            countdown--;
            if (countdown > 0) {
                scheduleTick();
                binding.btnSendCode.setText(countdown + "s");
                binding.btnSendCode.setEnabled(false);
            } else {
                binding.btnSendCode.setText(R.string.send_code);
                binding.btnSendCode.setEnabled(true);
            }
        }
    };

    public final void scheduleTick() {
        // Queues one message a second ahead; the handler keeps the chain going only while
        // countdown is positive.
        countdownHandler.sendMessageDelayed(countdownHandler.obtainMessage(1), 1000);
    }

    /**
     * Checks stop at the first failure with one toast: agreement checkbox, non-empty phone, phone
     * pattern, non-empty code, non-empty password, then an exact equals match with the repeat
     * field. An empty repeat is caught by the mismatch check, and no text is trimmed, so a
     * trailing space makes the two differ.
     */
    public final void submitRegister() {
        if (!binding.checkbox.isChecked()) {
            ToastUtils.show(R.string.need_agree_user);
        } else {
            final String phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(R.string.register_phone_not_empty);
            } else if (!PhoneValidator.PHONE_PATTERN.matcher(phone).find()) {
                ToastUtils.show(R.string.phone_not_right);
            } else {
                final String code = binding.etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(R.string.code_not_empty);
                } else {
                    final String pwd = binding.etPwd.getText().toString();
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.show(R.string.pwd_not_empty);
                    } else {
                        final String repeat = binding.etRepeat.getText().toString();
                        if (!pwd.equals(repeat)) {
                            ToastUtils.show(R.string.pwd_not_same);
                        } else {
                            hideKeyboard();
                            showLoading();
                            // Arguments are passed as phone, password, code, not in the order the
                            // fields were checked.
                            presenter.register(phone, pwd, code);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the keyboard from all four inputs, whichever has focus, before loading is shown.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etPwd.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.etPhone.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.etRepeat.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.etCode.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new AccountPresenter();
        binding.user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(RegisterActivity.this, "https://app.example/user/protocol?channel=huawei");
            }
        });
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(RegisterActivity.this, "https://app.example/privacy?channel=huawei");
            }
        });
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.register_phone_not_empty);
                } else if (!PhoneValidator.PHONE_PATTERN.matcher(phone).find()) {
                    ToastUtils.show(R.string.phone_not_right);
                } else {
                    // Disabled before the dialog opens so repeated taps cannot start another
                    // request; onCancel restores the button.
                    binding.btnSendCode.setEnabled(false);
                    binding.btnSendCode.setText(R.string.sending_code);

                    // Unlike the reset screen, no purpose string is passed to the dialog here.
                    new SendCodeDialog(RegisterActivity.this, binding.etPhone.getText().toString(), new SendCodeDialog.Callback() {
                        @Override
                        public void onCancel() {
                            binding.btnSendCode.setEnabled(true);
                            binding.btnSendCode.setText(R.string.send_code);
                        }

                        @Override
                        public void onSent() {
                            // The label shows "59s" at once because the first tick arrives a
                            // second later and shows "58s".
                            countdown = 59;
                            binding.btnSendCode.setText(countdown + "s");
                            scheduleTick();
                        }
                    }).show();
                }
            }
        });
        // Any editor action on the repeat field, the last input, submits the form; returning true
        // consumes the action.
        binding.etRepeat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                submitRegister();
                return true;
            }
        });
        binding.btnComplete.setOnClickListener(v -> submitRegister());
        // handleLogin receives registration results only while this registration is active; it is
        // removed in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        // Removing queued ticks stops the handler from touching views of the destroyed activity.
        countdownHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
