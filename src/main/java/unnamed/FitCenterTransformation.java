/*
 * Scales a bitmap to fit within the requested width and height by delegating to Glide's
 * TransformationUtils.fitCenter. For caching, it identifies itself through class-only equality, a
 * constant hash code and a fixed byte string fed into the disk cache key digest.
 */
package unnamed;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * A {@link BitmapTransformation} that applies a fit-center transform.
 */
public class FitCenterTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public Bitmap transformBitmap(
            BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Every instance equals every other instance and shares the same hash code, so any two count
     * as the same transformation. Feeding the same ID_BYTES into the digest keeps their disk cache
     * keys identical as well.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
