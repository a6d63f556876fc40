package unnamed;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Model loader that builds {@link InputStream} fetchers for URL models, reusing equal models
 * through an optional cache.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /**
   * Timeout option handed to the fetcher; defaults to 2500.
   */
  public static final Option<Integer> TIMEOUT = Option.memory(
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout" /* name */, 2500 /* defaultValue */);

  @Nullable
  public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
      @NonNull Options options) {
    // Cache entries use 0 x 0 so that equal models share one instance whatever size is requested.
    if (modelCache != null) {

      GlideUrl cached = modelCache.get(model, 0 /* width */, 0 /* height */);
      if (cached == null) {
        modelCache.put(model, 0 /* width */, 0 /* height */, model);

      } else {
        // The cached instance replaces the argument, so later steps all see a single object per
        // equal URL.
        model = cached;

      }
    }
    // Falls back to the option default of 2500 when the caller sets no timeout.
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(model, new HttpUrlFetcher(model,  timeout));
  }

  @Override
  public boolean handles(@NonNull GlideUrl modelInfo) {
    // Every URL model is accepted.
    return true;
  }

  /**
   * Factory whose loaders all share one model cache.
   */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * One cache of size 500 per factory, shared by every loader that factory builds.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L /* size */);

    @NonNull
    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpGlideUrlLoader(modelCache);
    }
  }
}
