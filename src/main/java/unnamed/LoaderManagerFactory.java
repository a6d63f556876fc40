package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManagerFactory {

    /**
     * The activity must be both a HostActivity and a LoaderManagerOwner, and its store goes to the
     * implementation.
     */
    public static <T extends HostActivity & LoaderManagerOwner> LoaderManagerFactory create(T activity) {
        return new LoaderManagerImpl(activity, activity.getStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void onDestroy();
}
