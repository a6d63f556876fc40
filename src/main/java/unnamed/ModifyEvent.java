package unnamed;

import org.yy.dial.login.api.bean.User;

/**
 * Result of UserPresenter.modifyUser: type 4 carries the modified user; any other type means the
 * change failed.
 */
public class ModifyEvent extends LoginEvent {

    public ModifyEvent(int type, User user) {
        super(type, user);
    }
}
