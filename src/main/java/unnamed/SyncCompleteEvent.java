package unnamed;

/**
 * Daily-report upload state, posted on EventBus: 0 running, 1 idle, 2 no team cloud, 3 uploaded
 * (time = the server's lastUpdate).
 */
public class SyncCompleteEvent {
    public int state;
    public String time;

    public SyncCompleteEvent(int state, String time) {
        this.state = state;
        this.time = time;
    }
}
