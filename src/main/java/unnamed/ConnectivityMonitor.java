package unnamed;

/**
 * Watches the network for a RequestManager and tells its listener when connectivity changes.
 */
public interface ConnectivityMonitor extends Controllable {
    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
