/*
 * Pools bitmaps under their exact width, height and config, so get returns a pooled bitmap only
 * when all three match a bitmap that was put. Both put and get borrow a Key from keyPool, fill it
 * in place and hand it to groupedMap. Key equality and hashing use only those three values, so a
 * freshly borrowed key finds an entry stored under an earlier key. removeLast delegates eviction
 * to groupedMap, and getSize reports the byte size through Glide's Util.
 */
package unnamed;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

public class AttributeStrategy implements BitmapPoolStrategy {
    public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();
    public final KeyPool keyPool = new KeyPool();

    public static String getBitmapKey(Bitmap bitmap) {
        return formatKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void put(Bitmap bitmap) {
        this.groupedMap.put(this.keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()), bitmap);
    }

    @Override
    public Bitmap removeLast() {
        return this.groupedMap.removeLast();
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        return getBitmapKey(bitmap);
    }

    @Override
    public String logBitmap(int width, int height, Bitmap.Config config) {
        return formatKey(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return this.groupedMap.get(this.keyPool.get(width, height, config));
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + this.groupedMap;
    }

    public static String formatKey(int width, int height, Bitmap.Config config) {
        // For 100, 50 and ARGB_8888 this yields "[100x50], ARGB_8888"; a null config prints as
        // "null".
        return "[" + width + "x" + height + "], " + config;
    }

    public static class Key implements Poolable {
        public Bitmap.Config config;
        public int height;
        public final KeyPool pool;
        public int width;

        public Key(KeyPool keyPool) {
            this.pool = keyPool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            if (this.width == key.width && this.height == key.height && this.config == key.config) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For a 2x3 key with a null config the hash is (2*31+3)*31 = 2015, plus 0 because a
            // null config contributes nothing.
            int result = ((this.width * 31) + this.height) * 31;
            Bitmap.Config config = this.config;
            return result + (config != null ? config.hashCode() : 0);
        }

        @Override
        public String toString() {
            return AttributeStrategy.formatKey(this.width, this.height, this.config);
        }

        @Override
        public void offer() {
            // Hands this key back to the KeyPool that created it so a later get can reuse it.
            this.pool.offer(this);
        }
    }

    public static class KeyPool extends AbstractKeyPool<Key> {
        @Override
        public Key create() {
            return new Key(this);
        }

        /**
         * Borrows a Key through get() and overwrites all three fields, so no values left over from
         * a reused key survive.
         */
        public Key get(int width, int height, Bitmap.Config config) {
            Key key = get();
            key.set(width, height, config);
            return key;
        }
    }
}
