/*
 * Creates an adapter that receives MediaBrowserService item loads and forwards each one to a
 * ServiceCallbacks implementation as a loadChildren call.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

public class MediaBrowserServiceHelper {

    /**
     * Returned as Object, so callers hold the adapter untyped.
     */
    public static Object createAdapter(Context context, ServiceCallbacks callbacks) {
        return new MediaBrowserServiceAdapter(context, callbacks);
    }

    public static class MediaBrowserServiceAdapter extends MediaBrowserServiceBaseHelper.ServiceCallbackBase {
        public MediaBrowserServiceAdapter(Context context, ServiceCallbacks callbacks) {
            super(context, callbacks);
        }

        /**
         * The requested item id becomes loadChildren's parent id, and the framework Result is
         * passed inside a ResultWrapper. The serviceCallbacks field of the base class must hold a
         * ServiceCallbacks, or the cast fails.
         */
        @Override
        public void onLoadItem(String itemId, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
            ((ServiceCallbacks) serviceCallbacks).loadChildren(itemId, new MediaBrowserServiceBaseHelper.ResultWrapper<>(result));
        }
    }

    public interface ServiceCallbacks extends MediaBrowserServiceBaseHelper.ServiceCallbackInterface {
        void loadChildren(String parentId, MediaBrowserServiceBaseHelper.ResultWrapper<Parcel> resultWrapper);
    }
}
