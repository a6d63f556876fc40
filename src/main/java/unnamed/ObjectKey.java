/*
 * Equality and hash follow the wrapped object's own equals and hashCode, while the disk-cache
 * digest uses its string form in the Key charset.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Key wrapping an arbitrary object; the digest is taken from the object's
 * {@link Object#toString()}.
 */
public final class ObjectKey implements Key {

  public final Object object;

  public ObjectKey(Object object) {
    // Null is rejected here, so the methods below can call the object directly.
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Unequal objects with the same toString produce the same digest.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{"
        + "object=" + object
        + '}';
  }
}
