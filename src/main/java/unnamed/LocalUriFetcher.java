/*
 * Base class for Glide fetchers that read data from a content Uri. loadData calls the subclass's
 * loadFromUri and stores the result in data before reporting it to the callback. cleanup later
 * hands that same stored object to closeData. Subclasses supply only the open and close steps.
 */
package unnamed;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A base class for loading local Uris
 *
 * @param <T> The type of data that will be loaded for this {@link Uri}.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final Uri uri;
    public final ContentResolver contentResolver;

    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority priority, DataCallback<? super T> callback) {
        T result;
        try {
            // The result is stored in data so that cleanup can close it. If loadFromUri throws,
            // data keeps its previous value, which is null on the first load.
            result = data = loadFromUri(uri, contentResolver);
        } catch (FileNotFoundException e) {
            // The result of this call is discarded and nothing is written to the log. The failure
            // reaches the caller only through onLoadFailed.
            Log.isLoggable("LocalUriFetcher", Log.DEBUG);
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(result);
    }

    @Override
    public void cleanup() {
        // cleanup does nothing when no data was loaded, and it swallows any error from closing.
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T loadFromUri(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException;

    public abstract void closeData(T data) throws IOException;
}
