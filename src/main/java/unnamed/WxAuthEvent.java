package unnamed;

/**
 * The WeChat authorisation answer: on success, code is exchanged for a login by
 * AccountPresenter.loginWithWeChat.
 */
public class WxAuthEvent {
    public String code;
    public boolean success;

    public WxAuthEvent(String code, boolean success) {
        this.code = code;
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
