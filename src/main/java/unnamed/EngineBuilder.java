/*
 * Collects optional components for an image-loading setup. In build it fills a default into each
 * field still null, then wires them into an Engine and a Glide instance. The memory-related
 * defaults all draw their sizes from one MemorySizeCalculator, so it is resolved before the pools
 * and the cache. Defaults are written back into the fields, so a second build reuses them instead
 * of creating new ones.
 */
package unnamed;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.TransitionOptions;
import android.util.ArrayMap;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Builds a {@link Glide} instance, creating default components for any that were not set.
 */
public final class EngineBuilder {
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskExecutor;
    public GlideExecutor animationExecutor;

    public MemorySizeCalculator memorySizeCalculator;
    public ConnectivityMonitorFactory connectionFactory;
    public BitmapPool bitmapPool;
    public ObjectPool arrayPool;
    public MemoryCache memoryCache;


    public FileResolver.Factory diskCacheFactory;

    /**
     * Locked inside build just before it is handed to Glide.
     */
    public RequestOptions requestOptions = new RequestOptions();


    public final Map<Class<?>, TransitionOptions<?, ?>> transcoderRegistry = new ArrayMap<>();

    /**
     * Passed through unchanged to the Glide constructor.
     */
    public int threadCount = 4;


    public Engine engine;

    /**
     * Read only when build creates the Engine itself; it has no effect if an engine was already
     * set.
     */
    public boolean isCacheEnabled;

    public void setRequestManagerFactory(RequestManagerRetriever.RequestManagerFactory factory) {
        this.requestManagerFactory = factory;
    }

    /**
     * Given to a new RequestManagerRetriever on every build, even if it was never set.
     */
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;


    @NonNull
    public Glide build(@NonNull Context context) {
        if (diskExecutor == null) {
            diskExecutor = GlideExecutor.newDiskCacheExecutor();
        }

        if (sourceExecutor == null) {
            sourceExecutor = GlideExecutor.newSourceExecutor();
        }

        if (animationExecutor == null) {
            animationExecutor = GlideExecutor.newAnimationExecutor();
        }

        // A calculator set by the caller is used as is; otherwise one is built from the Context.
        // The bitmap pool, array pool and memory cache below take their default sizes from it.
        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }

        if (connectionFactory == null) {
            connectionFactory = new DefaultConnectivityMonitorFactory();
        }

        if (bitmapPool == null) {
            int size = memorySizeCalculator.getBitmapPoolSize();
            // A size of 0 or less selects SimpleBitmapPool instead of an LruBitmapPool with no
            // capacity.
            if (size > 0) {
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new SimpleBitmapPool();
            }
        }

        if (arrayPool == null) {
            arrayPool = new LruArrayPool(memorySizeCalculator.getArrayPoolSizeInBytes());
        }

        if (memoryCache == null) {
            memoryCache = new ResourceLruCache(memorySizeCalculator.getMemoryCacheSize());
        }

        if (diskCacheFactory == null) {
            diskCacheFactory = new InternalCacheFactory(context);
        }

        // A preset engine is kept as is. The memory cache, disk cache factory, executors and
        // isCacheEnabled reach the Engine only when it is created here.
        if (engine == null) {
            engine =
                    new Engine(
                            memoryCache,
                            diskCacheFactory,
                            sourceExecutor,
                            diskExecutor,
                            GlideExecutor.newUnlimitedSourceExecutor(),
                            GlideExecutor.newAnimationExecutor(),
                            isCacheEnabled);
        }

        // A fresh retriever is created on each call; it is not stored in a field.
        RequestManagerRetriever requestManagerRetriever =
                new RequestManagerRetriever(requestManagerFactory);

        // The options are locked before Glide receives them, and the same object stays referenced
        // by this builder.
        requestOptions.lock();
        return new Glide(
                context,
                engine,
                memoryCache,
                bitmapPool,
                arrayPool,
                requestManagerRetriever,
                connectionFactory,
                threadCount,
                requestOptions,
                transcoderRegistry);
    }
}
