/*
 * Converts a drawable resource to bytes by checking its runtime class. A bitmap drawable's bitmap
 * is wrapped in a new bitmap resource tied to bitmapPool and handed to the bitmap transcoder. A
 * GIF drawable's resource is recast and handed to the GIF transcoder. Any other drawable yields
 * null. The recast in asGifResource changes only the static type; the same resource object is
 * passed on.
 */
package unnamed;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * An {@link ResourceTranscoder} that transforms bitmap and gif resources into bytes using the given
 * transcoders for those types.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable toTranscodeDrawable = toTranscode.get();
        if (toTranscodeDrawable instanceof BitmapDrawable) {
            // A new resource wraps the drawable's bitmap so the bitmap transcoder can work on
            // Bitmap rather than Drawable.
            Resource<Bitmap> asBitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) toTranscodeDrawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(asBitmapResource, options);
        } else if (toTranscodeDrawable instanceof GifDrawable) {
            return gifTranscoder.transcode(asGifResource(toTranscode), options);
        }
        // Callers receive null for drawables that are neither bitmaps nor GIFs, such as color or
        // vector drawables.
        return null;
    }

    @SuppressWarnings({"unchecked", "PMD.UnnecessaryLocalBeforeReturn"})
    public static Resource<GifDrawable> asGifResource(Resource<Drawable> toTranscode) {
        // This should only be called if we've checked that toTranscode's Drawable is indeed a GifDrawable.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
