/*
 * Abstract lifecycle model: Event names the transitions, State is an ordered set of states, and
 * subclasses supply observer registration and the current state.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {
    public Lifecycle() {
        new AtomicReference<>();
    }

    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;
    }

    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;
    
        /**
         * Compares declaration order, so RESUMED.isAtLeast(STARTED) is true and
         * CREATED.isAtLeast(STARTED) is false.
         */
        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public abstract void addObserver(LifecycleObserver lifecycleObserver);

    public abstract State getCurrentState();

    public abstract void removeObserver(LifecycleObserver lifecycleObserver);
}
