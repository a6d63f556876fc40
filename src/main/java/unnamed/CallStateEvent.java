package unnamed;

/**
 * Posted by CallListenService: 0 when a call goes off hook, 1 when it ended.
 */
public class CallStateEvent {
    public int state;

    public CallStateEvent(int state) {
        this.state = state;
    }
}
