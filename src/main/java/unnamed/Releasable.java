package unnamed;

/**
 * A service kept in a ServiceRegistry. onCleared runs when it is replaced; clear runs it when the
 * registry releases everything.
 */
public abstract class Releasable {

    public void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
