package unnamed;

/**
 * Something a Request loads into; RequestManager and TargetTracker follow its lifecycle.
 */
public interface Target2<R> extends Controllable {
    Request getRequest();

    void setRequest(Request request);
}
