package unnamed;

import android.content.Context;

/**
 * Hands out monitors that never report a change.
 */
public class DefaultConnectivityMonitorFactory implements ConnectivityMonitorFactory {
    @Override
    public ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        return new ConnectivityMonitor() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
            }
        };
    }
}
