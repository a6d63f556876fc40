package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.service.media.MediaBrowserService;

/**
 * The types MediaBrowserServiceHelper builds on.
 */
public class MediaBrowserServiceBaseHelper {

    public interface ServiceCallbackInterface {
    }

    public abstract static class ServiceCallbackBase {
        public final Context context;
        public final ServiceCallbackInterface serviceCallbacks;

        public ServiceCallbackBase(Context context, ServiceCallbackInterface serviceCallbacks) {
            this.context = context;
            this.serviceCallbacks = serviceCallbacks;
        }

        public abstract void onLoadItem(String itemId, MediaBrowserService.Result<MediaBrowser.MediaItem> result);
    }

    /**
     * Holds the framework result that a load answers.
     */
    public static class ResultWrapper<T> {
        public final MediaBrowserService.Result<?> result;

        public ResultWrapper(MediaBrowserService.Result<?> result) {
            this.result = result;
        }
    }
}
