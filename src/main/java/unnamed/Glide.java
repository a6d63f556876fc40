package unnamed;

import android.content.Context;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds what EngineBuilder made and the RequestManagers that are alive.
 */
public class Glide {
    public final Context context;
    public final Engine engine;
    public final MemoryCache memoryCache;
    public final BitmapPool bitmapPool;
    public final ObjectPool arrayPool;
    public final RequestManagerRetriever requestManagerRetriever;
    public final ConnectivityMonitorFactory connectivityMonitorFactory;
    public final int threadCount;
    public final GlideContext glideContext;
    public final List<RequestManager> managers = new ArrayList<>();

    public Glide(Context context, Engine engine, MemoryCache memoryCache, BitmapPool bitmapPool,
                 ObjectPool arrayPool, RequestManagerRetriever requestManagerRetriever,
                 ConnectivityMonitorFactory connectivityMonitorFactory, int threadCount,
                 RequestOptions defaultRequestOptions,
                 Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions) {
        this.context = context;
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.requestManagerRetriever = requestManagerRetriever;
        this.connectivityMonitorFactory = connectivityMonitorFactory;
        this.threadCount = threadCount;
        this.glideContext = new GlideContext(defaultRequestOptions, defaultTransitionOptions);
    }

    public ConnectivityMonitorFactory getConnectivityMonitorFactory() {
        return connectivityMonitorFactory;
    }

    public GlideContext getGlideContext() {
        return glideContext;
    }

    public void registerRequestManager(RequestManager manager) {
        synchronized (managers) {
            if (managers.contains(manager)) {
                throw new IllegalStateException("Cannot register already registered manager");
            }
            managers.add(manager);
        }
    }

    public void unregisterRequestManager(RequestManager manager) {
        synchronized (managers) {
            managers.remove(manager);
        }
    }

    public boolean removeFromManagers(Target2<?> target) {
        synchronized (managers) {
            for (RequestManager manager : managers) {
                if (manager.removeFromTracker(target)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The defaults new requests start from. */
    public static final class GlideContext {
        public final RequestOptions defaultRequestOptions;
        public final Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions;

        public GlideContext(RequestOptions defaultRequestOptions,
                            Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions) {
            this.defaultRequestOptions = defaultRequestOptions;
            this.defaultTransitionOptions = defaultTransitionOptions;
        }

        public RequestOptions getDefaultRequestOptions() {
            return defaultRequestOptions;
        }

        @SuppressWarnings("unchecked")
        public <T> TransitionOptions<?, T> getDefaultTransitionOptions(Class<T> transcodeClass) {
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : defaultTransitionOptions.entrySet()) {
                if (entry.getKey().isAssignableFrom(transcodeClass)) {
                    return (TransitionOptions<?, T>) entry.getValue();
                }
            }
            return new GenericTransitionOptions<>();
        }
    }
}
