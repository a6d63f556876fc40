/*
 * A Glide bitmap transformation that scales and crops an image to fill the requested size around
 * its centre. Every instance behaves the same, so equality, hash code and disk-cache key depend
 * only on the type.
 */
package unnamed;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

  public CenterCropTransformation() { }

  @Override
  public Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth,
      int outHeight) {
    return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Feeds the fixed identifier bytes, so every result of this crop shares one disk-cache key.
    messageDigest.update(ID_BYTES);
  }
}
