package unnamed;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.DataSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes running state and cancellation; load results are delivered through the nested Callback2.
 */
public interface Request2 {

    boolean isRunning();

    void cancel();

    /**
     * Receives the results of a load.
     */
    interface Callback2 {

        /**
         * Called when data has been loaded.
         *
         * @param data            The data retrieved.
         * @param dataSource      The source of the retrieved data.
         * @param attemptedKey    The key we were loading data from.
         */
        void onDataReady(Key sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        /**
         * Called when the request has failed.
         *
         * @param e An exception indicating why the request failed.
         */
        void onLoadFailed(@NonNull Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);

        /**
         * Unlike the other two callbacks, this one carries no key, data or fetcher.
         */
        void onRetry();
    }
}
