package unnamed;

import org.yy.dial.login.api.bean.User;

/**
 * Posted on EventBus by the account screens. type 0 = logged in (user set), 1 = logged out,
 * 2 = the login or register request failed.
 */
public class LoginEvent {
    public int type;
    public User user;

    public LoginEvent(int type) {
        this.type = type;
    }

    public LoginEvent(int type, User user) {
        this.type = type;
        this.user = user;
    }
}
