/*
 * Resets a password using the phone number and an SMS code. The send-code button checks the phone,
 * opens SendCodeDialog with "resetPwd", and once a code is sent starts a 59-second countdown
 * driven by messages to countdownHandler. The complete button checks phone and code and calls
 * AccountPresenter.resetPassword; on success the inputs are hidden and the returned password is
 * displayed, after which the same button closes the screen. Pending countdown messages and the
 * presenter are released in onDestroy.
 */
package org.yy.dial.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;

import unnamed.AccountPresenter;
import unnamed.PhoneValidator;
import unnamed.PwdBinding;
import unnamed.SearchCallback;
import unnamed.SendCodeDialog;
import unnamed.ToastUtils;

public class PwdResetActivity extends BaseActivity {

    public PwdBinding binding;
    public AccountPresenter presenter;
    /**
     * Seconds left before a code can be requested again; 0 means no countdown is running. Set to
     * 59 when a code is sent and lowered by one on each handler message.
     */
    public int countdown = 0;
    // Ticks the resend countdown on the send-code button once per second
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdown--;
            if (countdown > 0) {
                scheduleTick();
                binding.sendCodeButton.setText(countdown + "s");
                binding.sendCodeButton.setEnabled(false);
            } else {
                binding.sendCodeButton.setText(R.string.send_code);
                binding.sendCodeButton.setEnabled(true);
            }
        }
    };

    /**
     * Queues a single message one second ahead; the handler queues the next one only while
     * countdown stays positive.
     */
    public final void scheduleTick() {
        countdownHandler.sendMessageDelayed(countdownHandler.obtainMessage(1), 1000);
    }

    /**
     * Checks stop at the first failure: non-empty phone, phone pattern, non-empty code; unlike
     * registration there is no agreement checkbox. The result comes back through the callback
     * rather than the EventBus.
     */
    public final void submitReset() {
        final String phone = binding.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.register_phone_not_empty);
        } else if (!PhoneValidator.PHONE_PATTERN.matcher(phone).find()) {
            ToastUtils.show(R.string.phone_not_right);
        } else {
            final String code = binding.codeEdit.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.code_not_empty);
            } else {
                hideKeyboard();
                showLoading();
                presenter.resetPassword(phone, code, new SearchCallback<String>() {
                    @Override
                    public void onSuccess(String pwd) {
                        hideLoading();
                        ToastUtils.show(R.string.reset_success);
                        binding.inputGroup.setVisibility(View.GONE);
                        binding.pwdText.setText(getString(R.string.pwd_reset_to_xx, pwd));
                        binding.pwdText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String msg) {
                        hideLoading();
                        // The inputs stay visible so the user can correct them and try again.
                        ToastUtils.show(msg);
                    }
                });
            }
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.phoneEdit.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(binding.codeEdit.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter = new AccountPresenter();
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = binding.phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.register_phone_not_empty);
                } else if (!PhoneValidator.PHONE_PATTERN.matcher(phone).find()) {
                    ToastUtils.show(R.string.phone_not_right);
                } else {
                    // The button is disabled before the dialog opens so a second tap cannot start
                    // another request; onCancel restores it.
                    binding.sendCodeButton.setEnabled(false);
                    binding.sendCodeButton.setText(R.string.sending_code);

                    // The current phone text and the "resetPwd" argument go to the dialog, which
                    // reports back through onCancel or onSent.
                    new SendCodeDialog(PwdResetActivity.this, binding.phoneEdit.getText().toString(), "resetPwd", new SendCodeDialog.Callback() {
                        @Override
                        public void onCancel() {
                            binding.sendCodeButton.setEnabled(true);
                            binding.sendCodeButton.setText(R.string.send_code);
                        }

                        @Override
                        public void onSent() {
                            // The label shows "59s" at once because the first handler message only
                            // arrives a second later, when it becomes "58s".
                            countdown = 59;
                            binding.sendCodeButton.setText(countdown + "s");
                            scheduleTick();
                        }
                    }).show();
                }
            }
        });
        binding.completeButton.setOnClickListener(v -> {
            // Once the new password is shown, the button just closes the screen
            if (binding.pwdText.getVisibility() == View.VISIBLE)
                finish();
            else
                submitReset();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so the handler does not update views after the activity is
        // destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        presenter.detach();
    }
}
