package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransformation extends t20 {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(ly.a);

  public CenterCropTransformation() { }

  @Override
  public Bitmap a(n00 pool, Bitmap toTransform, int outWidth,
      int outHeight) {
    return j30.a(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    // All instances are equal and share one hash code. They must stay interchangeable, matching
    // the fixed ID_BYTES written to the digest.
    return o instanceof CenterCropTransformation;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }

  @Override
  public void a(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
