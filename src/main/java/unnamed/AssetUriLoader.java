package unnamed;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  // Length of the "file:///android_asset/" prefix.
  public static final int assetPrefixLength = 22;

  public final AssetManager assetManager;
  public final AssetFetcherFactory<Data> factory;

  public interface AssetFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
  }

  public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    this.factory = factory;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    // The cache key is the whole Uri, while the fetcher only sees the path after the prefix.
    return new LoadData<>(
        new ObjectKey(uri), factory.buildFetcher(assetManager, uri.toString().substring(assetPrefixLength)));
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    // The empty check must come before get(0), which would otherwise throw on a file Uri with no
    // path segments.
    return ContentResolver.SCHEME_FILE.equals(model.getScheme())
        && !model.getPathSegments().isEmpty()
        && "android_asset".equals(model.getPathSegments().get(0));
  }

  /**
   * Factory for loading {@link InputStream}s from Uris pointing to assets.
   */
  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>, 
      AssetFetcherFactory<InputStream> {
    public final AssetManager assetManager;

    public StreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      // Passes itself as the fetcher factory, so loaders built here produce InputStreams through
      // StreamAssetPathFetcher.
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(AssetManager asset, String path) {
      return new StreamAssetPathFetcher(asset, path);
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Uris pointing to assets.
   */
  public static class FileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
          AssetFetcherFactory<ParcelFileDescriptor> {
    public final AssetManager assetManager;

    public FileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
      // Same wiring as StreamFactory, differing only in the fetcher created for the asset path and
      // the data type it yields.
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager asset, String path) {
      return new AssetFileDescriptorFetcher(asset, path);
    }
  }
}
