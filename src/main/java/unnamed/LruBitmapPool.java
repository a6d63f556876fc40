package unnamed;

/**
 * The bitmap pool EngineBuilder sizes from the memory calculator; bitmaps are not kept yet.
 */
public class LruBitmapPool extends SimpleBitmapPool {
    public final long maxSize;

    public LruBitmapPool(long maxSize) {
        this.maxSize = maxSize;
    }
}
