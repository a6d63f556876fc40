/*
 * Holds one non-null drawable as a resource: initialize prepares the bitmap behind a bitmap or GIF
 * drawable for drawing, and get hands out a fresh drawable built from the shared constant state.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable>
        implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable)t).getBitmap().prepareToDraw();
        } else if (t instanceof GifDrawable) {
            ((GifDrawable)t).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state the stored instance itself is returned, so every caller then
        // shares one drawable object.
        return constantState == null ? drawable : (T) constantState.newDrawable();
    }
}
