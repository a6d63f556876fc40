package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class TranscoderRegistry {
    public <Z> ImageTarget<ImageView, Z> buildTarget(ImageView imageView, Class<Z> cls) {
        // Bitmap must match exactly. Any Drawable subclass gets a DrawableImageTarget, and every
        // other type throws.
        if (Bitmap.class.equals(cls)) {
            return (ImageTarget<ImageView, Z>) new BitmapImageTarget(imageView);
        }
        if (Drawable.class.isAssignableFrom(cls)) {
            return (ImageTarget<ImageView, Z>) new DrawableImageTarget(imageView);
        }
        throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
}
