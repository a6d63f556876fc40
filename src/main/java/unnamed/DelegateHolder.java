/*
 * Serves a lazily created LifecycleRegistry, owned by this object, as its Lifecycle; events passed
 * to addListener drive that registry's state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class DelegateHolder implements LifecycleOwner {

    public LifecycleRegistry delegate = null;

    public DelegateHolder() {
    }

    /**
     * Repeated calls keep the first registry, so observers added earlier are not lost.
     */
    public void ensureDelegate() {
        if (delegate == null) {
            delegate = new LifecycleRegistry(this);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        ensureDelegate();
        return delegate;
    }

    public void addListener(Lifecycle.Event listener) {
        // Unlike getLifecycle, this does not create the delegate, so ensureDelegate must have run
        // first.
        delegate.handleLifecycleEvent(listener);
    }

    /**
     * Lets callers check for the registry without creating it, unlike getLifecycle.
     */
    public boolean hasDelegate() {
        return null != delegate;
    }
}
