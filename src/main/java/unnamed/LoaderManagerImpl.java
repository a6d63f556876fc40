package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The LoaderManagerFactory made by LoaderManagerFactory.create: keeps the owner and its store. It
 * holds no loaders, so dump writes nothing and onDestroy has nothing to release.
 */
public class LoaderManagerImpl extends LoaderManagerFactory {
    public final LifecycleOwner lifecycleOwner;
    public final ViewModelStore store;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore store) {
        this.lifecycleOwner = lifecycleOwner;
        this.store = store;
    }

    @Deprecated
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public void onDestroy() {
    }
}
