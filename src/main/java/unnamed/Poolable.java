package unnamed;

/**
 * A key that goes back to its AbstractKeyPool when no longer used.
 */
public interface Poolable {
    void offer();
}
