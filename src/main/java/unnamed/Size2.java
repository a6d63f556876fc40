/*
 * A mutable width and height pair with value equality, a hash built from both fields, and text of
 * the form "640x480".
 */
package unnamed;

public final class Size2 {

    public int width;

    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Size2) {
            Size2 that = (Size2) o;
            return width == that.width && height == that.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a 2x3 size hashes to 32713 * 2 + 3 = 65429.
        return 32713 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
