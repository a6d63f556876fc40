package unnamed;

import android.graphics.Bitmap;

/**
 * Does no pooling. Each get allocates a new bitmap, and put recycles it, so a bitmap put back
 * must not be drawn again.
 */
public class SimpleBitmapPool implements BitmapPool {

    @Override
    public void trimMemory(int level) {
        // no-op
    }

    @Override
    public void clearMemory() {
        // no-op
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return getDirty(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

}
