package unnamed;

/**
 * Interface for components that can be controlled via start,
 * stop, and destroy callbacks
 */
public interface Controllable {
    /**
     * This interface declares the three callbacks but does not enforce any call order.
     */
    void onStart();

    void onStop();

    void onDestroy();
}
