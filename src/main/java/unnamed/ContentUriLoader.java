/*
 * Glide model loader for MediaStore content Uris that serves only thumbnail-sized requests, using
 * Glide's ThumbFetcher to read the image thumbnail stream. For any other size buildLoadData
 * returns null, so this loader produces nothing for that request.
 */
package unnamed;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public ContentUriLoader(Context context) {
        // Keeps the application context, so a loader never holds on to the caller's Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Only targets that MediaStoreUtil judges thumbnail-sized qualify; larger requests fall
        // through to the null return.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            return new LoadData<InputStream>(new ObjectKey(uri),
                    ThumbFetcher.buildImageFetcher(context, uri));
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public ContentUriLoaderFactory(Context context) {
            // Stores whatever context it is given, and each loader built from it converts that to
            // the application context.
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ContentUriLoader(context);
        }
    }
}
