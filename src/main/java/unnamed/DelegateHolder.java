package unnamed;

public class DelegateHolder implements HostActivity {

    public Delegate delegate = null;

    public DelegateHolder() {
    }

    public void ensureDelegate() {
        if (delegate == null) {
            delegate = new Delegate(this);
        }
    }

    @Override
    public Lifecycle getRenderer() {
        ensureDelegate();
        return delegate;
    }

    public void addListener(Lifecycle.Event listener) {
        // Unlike getRenderer, this does not create the delegate, so ensureDelegate must have run
        // first.
        delegate.handleEvent(listener);
    }

    public boolean hasDelegate() {
        return null != delegate;
    }
}
