package unnamed;

/**
 * A load request as RequestTracker, RequestCoordinator and RequestPair drive it. The failed and
 * resource-set states go by two spellings in those files; each pair answers through the other.
 */
public interface Request {
    void begin();

    void clear();

    void pause();

    void recycle();

    boolean isRunning();

    boolean isComplete();

    boolean isCancelled();

    boolean isEquivalentTo(Request other);

    default boolean isFailed() {
        return hasFailed();
    }

    default boolean hasFailed() {
        return isFailed();
    }

    default boolean isResourceSet() {
        return isResourceReady();
    }

    default boolean isResourceReady() {
        return isResourceSet();
    }
}
