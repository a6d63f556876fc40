/*
 * Wraps a Bitmap resource so it can be handed out as a BitmapDrawable built with the given
 * Resources. Size, recycling and initialization are all passed on to the wrapped bitmap resource.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.Nullable;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
  public final Resources resources;
  public final Resource<Bitmap> bitmapResource;

  /**
   * Returns null when there is no bitmap resource, instead of reaching the constructor, whose null
   * checks would throw.
   */
  @Nullable
  public static Resource<BitmapDrawable> create(Resources resources,
                                                @Nullable Resource<Bitmap> bitmapResource) {
    if (bitmapResource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, bitmapResource);
  }

  public BitmapDrawableResource(Resources res, Resource<Bitmap> bitmapResource) {
    this.resources = Preconditions.checkNotNull(res);
    this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
  }

  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public BitmapDrawable get() {
    // Each call builds a new drawable around the same wrapped bitmap, so every drawable handed out
    // shares one bitmap.
    return new BitmapDrawable(resources, bitmapResource.get());
  }

  @Override
  public int getSize() {
    return bitmapResource.getSize();
  }

  @Override
  public void recycle() {
    bitmapResource.recycle();
  }

  @Override
  public void initialize() {
    // Initialization is passed on only when the wrapped resource supports it; otherwise nothing
    // happens.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }
}
