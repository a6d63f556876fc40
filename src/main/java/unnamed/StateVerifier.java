package unnamed;

/**
 * Catches use of a pooled object after it went back to its pool.
 */
public final class StateVerifier {
    public volatile boolean isReleased;

    public static StateVerifier newInstance() {
        return new StateVerifier();
    }

    public void verify() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }

    public void setEnabled(boolean released) {
        isReleased = released;
    }
}
