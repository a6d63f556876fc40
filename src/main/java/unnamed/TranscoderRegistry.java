/*
 * Picks an ImageView target for a requested resource class. The casts to ViewTarget<ImageView, Z>
 * are unchecked and are correct only because of the class tests before them. The exception message
 * points callers toward giving a transcoder for other types.
 */
package unnamed;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class TranscoderRegistry {
    public <Z> ViewTarget<ImageView, Z> buildTarget(ImageView imageView, Class<Z> cls) {
        // Bitmap must match exactly. Any Drawable subclass gets a DrawableImageViewTarget, and every
        // other type throws.
        if (Bitmap.class.equals(cls)) {
            return (ViewTarget<ImageView, Z>) new BitmapImageViewTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ViewTarget<ImageView, Z>) new DrawableImageViewTarget(imageView);
        }
        throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}
