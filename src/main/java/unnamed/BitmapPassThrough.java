/*
 * Glide ResourceDecoder that accepts any Bitmap and wraps it unchanged in a Resource, ignoring the
 * requested width, height and options.
 */
package unnamed;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapPassThrough implements ResourceDecoder<Bitmap, Bitmap> {
    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap bitmap, int width, int height, @NonNull Options options) {
        return new BitmapResource(bitmap);
    }

    @Override
    public boolean handles(@NonNull Bitmap bitmap, @NonNull Options options) {
        // Always true, so this decoder claims every Bitmap it is offered.
        return true;
    }

    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // The reported size is the bitmap's byte size, which Glide uses when accounting for
            // memory held by resources.
            return Util.getBitmapByteSize(bitmap);
        }

        /**
         * Recycling leaves the bitmap alone, so it is neither freed nor returned to a pool when
         * Glide releases the resource.
         */
        @Override
        public void recycle() {
            // Do nothing.
        }
    }
}
