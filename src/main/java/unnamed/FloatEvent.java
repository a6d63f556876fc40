package unnamed;

/**
 * The float window switch from FloatSettingActivity, awaited by CallListenService.
 */
public class FloatEvent {
    public boolean open;

    public FloatEvent(boolean open) {
        this.open = open;
    }
}
