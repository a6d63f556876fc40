package unnamed;

import android.graphics.Bitmap;

/**
 * Does no pooling. Each get allocates a new bitmap, and release recycles it, so a released bitmap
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
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

}
