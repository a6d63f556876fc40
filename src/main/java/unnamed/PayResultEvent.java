package unnamed;

/**
 * WeChat Pay's answer, posted by the pay entry activity the SDK calls back: status is the SDK's
 * error code, SUCCESS (0) when the user paid. The buy screen then asks the server.
 */
public class PayResultEvent {
    public static final int SUCCESS = 0;

    public int status;

    public PayResultEvent(int status) {
        this.status = status;
    }
}
