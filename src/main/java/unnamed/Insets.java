package unnamed;

/**
 * Mutable holder for four edge offsets, each public and defaulting to zero, with matching getters.
 */
public final class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }
}
