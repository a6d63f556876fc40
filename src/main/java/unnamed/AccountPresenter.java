package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.yy.dial.base.MAppliction;
import org.yy.dial.login.api.bean.LoginBody;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.login.api.bean.WxLoginBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Login, WeChat login, register and password reset. A login or register keeps the user and its
 * token (MAppliction and the "user_token" pref) and posts LoginEvent(0, user); a failure shows the
 * server's message and posts LoginEvent(2).
 */
public class AccountPresenter {

    public final List<Call<?>> calls = new ArrayList<>();

    public final SearchCallback<User> loginCallback = new SearchCallback<User>() {
        @Override
        public void onSuccess(User user) {
            MAppliction.currentUser = user;
            MAppliction.userToken = user.token;
            PreferenceUtils.putString("user_token", user.token);
            EventBus.getDefault().post(new LoginEvent(0, user));
        }

        @Override
        public void onError(String msg) {
            ToastUtils.show(msg);
            EventBus.getDefault().post(new LoginEvent(2, null));
        }
    };

    public void login(String phone, String pwd) {
        calls.add(UserPresenter.enqueue(UserPresenter.api().login(new LoginBody(phone, pwd)), loginCallback));
    }

    public void loginWithWeChat(String code) {
        calls.add(UserPresenter.enqueue(UserPresenter.api().wxlogin(new WxLoginBody(code)), loginCallback));
    }

    public void register(String phone, String pwd, String code) {
        LoginBody body = new LoginBody(phone, pwd);
        body.code = code;
        calls.add(UserPresenter.enqueue(UserPresenter.api().register(body), loginCallback));
    }

    /** The server answers the new password, handed to callback.onSuccess. */
    public void resetPassword(String phone, String code, SearchCallback<String> callback) {
        LoginBody body = new LoginBody(phone);
        body.code = code;
        calls.add(UserPresenter.enqueue(UserPresenter.api().resetPwd(body), callback));
    }

    /** Cancels what is still running; nothing is delivered after this. */
    public void detach() {
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
    }
}
