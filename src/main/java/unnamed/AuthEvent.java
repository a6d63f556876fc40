package unnamed;

import org.yy.dial.login.api.bean.User;

/**
 * Posted at start when the stored token was accepted: type 0 with the server's user.
 */
public class AuthEvent extends LoginEvent {

    public AuthEvent(int type, User user) {
        super(type, user);
    }
}
