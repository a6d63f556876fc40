/*
 * Keeps encoders in registration order and returns the first whose registered class is the
 * requested class or a supertype of it, so earlier registrations win.
 */
package unnamed;
import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks which {@link Encoder}s are capable of encoding which types of data.
 */
public class EncoderRegistry {

  public final List<Entry<?>> encoders = new ArrayList<>();

  public synchronized <T> void register(Class<T> dataClass, Encoder<T> encoder) {
    encoders.add(new Entry<>(dataClass, encoder));
  }

  @SuppressWarnings({"unchecked", "PMD.UnnecessaryLocalBeforeReturn"})
  public synchronized <T> Encoder<T> getEncoder(Class<T> dataClass) {
    for (Entry<?> entry : encoders) {
      if (entry.handles(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    // No matching entry yields null.
    Encoder<T> result = null;
    return result;
  }

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public Entry(Class<T> dataClass, Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(Class<?> dataClass) {
      // A registration for Object matches every request; a registration for a subclass does not
      // match a request for its parent.
      return this.dataClass.isAssignableFrom(dataClass);
    }
  }
}
