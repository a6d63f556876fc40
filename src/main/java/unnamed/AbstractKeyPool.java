package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

/**
 * Reuses up to 20 keys so that look-ups don't allocate.
 */
public abstract class AbstractKeyPool<T extends Poolable> {
    public static final int MAX_SIZE = 20;
    public final Queue<T> keyPool = Util.createQueue(MAX_SIZE);

    public abstract T create();

    public T get() {
        T result = keyPool.poll();
        return result == null ? create() : result;
    }

    public void offer(T key) {
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }
}
