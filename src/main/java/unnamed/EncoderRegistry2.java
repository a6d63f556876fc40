/*
 * Thread-safe registry that maps data classes to Glide encoders and looks them up in the order
 * they were registered.
 */
package unnamed;
import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry2 {
    public final List<Entry<?>> encoders = new ArrayList();

    public synchronized <Z> void register(Class<Z> cls, Encoder<Z> encoder) {
        this.encoders.add(new Entry<>(cls, encoder));
    }

    /**
     * Scans linearly and returns the first entry whose class is the requested class or one of its
     * supertypes, or null if none matches. If Object is registered first, for example, it wins for
     * every lookup, so registration order decides the result.
     */
    public synchronized <Z> Encoder<Z> getEncoder(Class<Z> cls) {
        int size = this.encoders.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = this.encoders.get(i);
            if (entry.handles(cls)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public Entry(Class<T> cls, Encoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }

        public boolean handles(Class<?> cls) {
            return this.dataClass.isAssignableFrom(cls);
        }
    }
}
