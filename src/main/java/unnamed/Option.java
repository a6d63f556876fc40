/*
 * Names a typed option by a string key, with an optional value and a rule for writing that value
 * into a cache-key digest. Options compare and hash by key alone, so two options with the same key
 * but different values or updaters are equal. The key's bytes are computed once and reused on
 * every later digest update.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * Does nothing, so options made without an updater never change the digest.
     */
    public static final KeyUpdater<Object> EMPTY_UPDATER = new KeyUpdater<Object>() {
        @Override
        public void update(byte[] bytes, Object value, MessageDigest messageDigest) {}
    };

    public final T value;
    public final String key;
    public final KeyUpdater<T> updater;
    /**
     * Volatile so a filled array is visible across threads; two threads may both compute it, but
     * they get equal bytes.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(String key, T value, KeyUpdater<T> updater) {
        // Rejects a null key or updater when the option is built; the value may be null.
        Preconditions.checkNotNull(key);
        this.key = key;
        this.value = value;
        Preconditions.checkNotNull(updater);
        this.updater = updater;
    }

    public static <T extends Object> Option<T> of(String key) {
        return new Option<>(key, null, Option.<T>emptyUpdater());
    }

    public static <T extends Object> Option<T> of(String key, T value) {
        return new Option<>(key, value, Option.<T>emptyUpdater());
    }

    public static <T> Option<T> of(String key, T value,
                                   KeyUpdater<T> updater) {
        return new Option<>(key, value, updater);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Object> KeyUpdater<T> emptyUpdater() {
        // One shared instance serves every type, which holds because it never reads the value.
        return (KeyUpdater<T>) EMPTY_UPDATER;
    }

    public T getValue() {
        return value;
    }

    public void update(T value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    public final byte[] getKeyBytes() {
        if (cachedKeyBytes == null) {
            cachedKeyBytes = key.getBytes(Key.CHARSET);
        }
        return cachedKeyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + '\'' + '}';
    }

    public interface KeyUpdater<T> {
        /**
         * Updates the {@link MessageDigest} for the given value.
         *
         * @param keyBytes the bytes of the String key this instance was created with
         * @param value The value to update the digest with
         * @param messageDigest the digest to update
         */
        void update(byte[] keyBytes, T value,
                    MessageDigest messageDigest);
    }
}
