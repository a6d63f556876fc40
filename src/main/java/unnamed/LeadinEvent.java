package unnamed;

/**
 * Posted on EventBus when an import has finished; success tells the lists to reload.
 */
public class LeadinEvent {
    public boolean success;
}
