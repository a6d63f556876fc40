/*
 * Base for Glide bitmap transformations. transform checks the target size and turns
 * Integer.MIN_VALUE into the source bitmap's own width or height. It then passes the bitmap and
 * the app-wide bitmap pool to the subclass's transformBitmap, and wraps the result in a pooled
 * resource unless the subclass returned the same bitmap.
 */
package unnamed;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE stands for the original size.
        int width = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int height = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(bitmapPool, toTransform, width, height);

        final Resource<Bitmap> result;
        // A subclass that returns its input gets the caller's resource back unchanged; any other
        // bitmap is wrapped together with the pool so the pool can take it back later.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }

        return result;
    }

    /**
     * Implementations receive sizes that are already resolved, so they never see
     * Integer.MIN_VALUE, and both sizes are positive.
     */
    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
