package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManagerFactory {

    /**
     * The activity must be both a LifecycleOwner and a ViewModelStoreOwner, and its store goes to the
     * implementation.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManagerFactory create(T activity) {
        return new LoaderManagerImpl(activity, activity.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void onDestroy();
}
