package unnamed;

import org.yy.dial.accessibility.MAService;

/**
 * Hands a call action to the accessibility service.
 */
public class CallActionHelper {
    public static final int ACTION_HANGUP = 2;

    public void sendAction(int action) {
        MAService service = MAService.instance;
        if (service != null) {
            service.onAction(action);
        }
    }
}
