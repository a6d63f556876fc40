package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;

import com.egn.dial.R;

import org.yy.dial.login.api.bean.LoginBody;

import retrofit2.Call;

/**
 * Asks for the server's picture code (an SVG from captcha, shown in a WebView), then has the SMS
 * code sent to phone (user/code). onSent after the server accepted it; onCancel when the dialog
 * closes without a sent code.
 */
public class SendCodeDialog extends Dialog {

    public interface Callback {
        void onSent();

        void onCancel();
    }

    public final String phone;
    /** What the code is for ("resetPwd"); null for registering. */
    public final String type;
    public final Callback callback;
    public WebView captchaView;
    public EditText captchaInput;
    public boolean sent;
    public Call<?> call;

    public SendCodeDialog(Context context, String phone, Callback callback) {
        this(context, phone, null, callback);
    }

    public SendCodeDialog(Context context, String phone, String type, Callback callback) {
        super(context);
        this.phone = phone;
        this.type = type;
        this.callback = callback;
        setContentView(R.layout.dialog_send_code);
        captchaView = findViewById(R.id.captcha_view);
        captchaInput = findViewById(R.id.captcha_input);
        findViewById(R.id.captcha_refresh).setOnClickListener(v -> loadCaptcha());
        findViewById(R.id.captcha_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.captcha_confirm).setOnClickListener(v -> sendCode());
        setOnDismissListener(d -> {
            if (call != null) {
                call.cancel();
            }
            if (!sent) {
                SendCodeDialog.this.callback.onCancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        loadCaptcha();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadCaptcha() {
        captchaInput.setText("");
        call = UserPresenter.enqueue((Call) UserPresenter.api().captcha(), new SearchCallback<Object>() {
            @Override
            public void onSuccess(Object svg) {
                captchaView.loadDataWithBaseURL(null, String.valueOf(svg), "image/svg+xml", "utf-8", null);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sendCode() {
        String captcha = captchaInput.getText().toString().trim();
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.show(R.string.captcha_empty);
            return;
        }
        LoginBody body = new LoginBody(phone);
        body.captcha = captcha;
        body.to = type;
        call = UserPresenter.enqueue((Call) UserPresenter.api().code(body), new SearchCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                sent = true;
                callback.onSent();
                dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                // the server drops a picture code once it was tried
                loadCaptcha();
            }
        });
    }
}
