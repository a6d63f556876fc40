package unnamed;

/**
 * Task-list upload state, posted on EventBus: 0 running, 1 idle, 2 no team cloud, 3 uploaded
 * (time = the server's lastUpdate).
 */
public class TaskUploadEvent {
    public int state;
    public String time;

    public TaskUploadEvent(int state, String time) {
        this.state = state;
        this.time = time;
    }
}
