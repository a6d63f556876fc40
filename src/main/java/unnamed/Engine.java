package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * The caches and executors EngineBuilder puts together for loads.
 */
public class Engine {
    public final MemoryCache memoryCache;
    public final FileResolver.Factory diskCacheFactory;
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor diskExecutor;
    public final GlideExecutor unlimitedSourceExecutor;
    public final GlideExecutor animationExecutor;
    public final boolean isActiveResourceRetentionAllowed;

    public Engine(MemoryCache memoryCache, FileResolver.Factory diskCacheFactory, GlideExecutor sourceExecutor,
                  GlideExecutor diskExecutor, GlideExecutor unlimitedSourceExecutor,
                  GlideExecutor animationExecutor, boolean isActiveResourceRetentionAllowed) {
        this.memoryCache = memoryCache;
        this.diskCacheFactory = diskCacheFactory;
        this.sourceExecutor = sourceExecutor;
        this.diskExecutor = diskExecutor;
        this.unlimitedSourceExecutor = unlimitedSourceExecutor;
        this.animationExecutor = animationExecutor;
        this.isActiveResourceRetentionAllowed = isActiveResourceRetentionAllowed;
    }
}
