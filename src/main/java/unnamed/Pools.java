/*
 * Builds object pools by wrapping a storage Pool in PoolWrapper, which creates objects through a
 * Factory when storage has none, runs a Resetter on release and toggles a Poolable's
 * StateVerifier. Poolable pools use the no-op resetter; list pools clear each list on release.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Pools {
    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    public static <T extends Poolable> Pool<T> createBoundedPool(
            int size, Factory<T> factory) {
        return createPool(new FixedSizeStorage<T>(size), factory);
    }

    public static <T extends Poolable> Pool<T> createSynchronizedPool(int size, Factory<T> factory) {
        return createPool(new SynchronizedStorage<T>(size), factory);
    }

    public static <T> Pool<List<T>> createListPool(int size) {
        // Storage of the given size backs the pool; the factory supplies empty ArrayLists and the
        // resetter clears each list on release, so a reacquired list starts empty.
        return wrapPool(new SynchronizedStorage<List<T>>(size), new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(List<T> object) {
                object.clear();
            }
        });
    }

    public static <T> Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    public static <T extends Poolable> Pool<T> createPool(
            Pool<T> storage, Factory<T> factory) {
        return wrapPool(storage, factory, Pools.<T>getNoOpResetter());
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public static final class PoolWrapper<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public PoolWrapper(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from storage means it had nothing to hand out; only then is a new object
            // created.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    String message = "Created new " + String.valueOf(result.getClass());
                }
            }
            // The verifier is switched off while the object is out of the pool and back on in
            // release, so acquire and release must be paired.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setEnabled(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setEnabled(true);
            }
            // Reset runs before the object goes back, so stored objects are already cleared; the
            // result is whatever storage reports.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> getNoOpResetter() {
        // One shared instance serves every type through an unchecked cast, which holds because
        // reset never touches its argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    public static <T> Pool<T> wrapPool(Pool<T> pool, Factory<T> factory,
                                       Resetter<T> resetter) {
        return new PoolWrapper<>(pool, factory, resetter);
    }
}
