package unnamed;

import android.content.Context;

/**
 * Second analytics facade (clicks, counts, settings changes): the service is not rebuilt, events only
 * go to the debug log.
 */
public class Analytics2 {

    private static final Analytics2 INSTANCE = new Analytics2();

    public static void init(Context context) {
        LogUtils.d("analytics2 init");
    }

    public static Analytics2 getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name) {
        LogUtils.d("analytics2 event " + name);
    }

    public void track(String name) {
        LogUtils.d("analytics2 track " + name);
    }

    public void trackClick(String name) {
        LogUtils.d("analytics2 click " + name);
    }

    public void trackCount(String name) {
        LogUtils.d("analytics2 count " + name);
    }

    public void trackEvent(String name) {
        LogUtils.d("analytics2 event " + name);
    }

    public void trackSearch(String keyword) {
        LogUtils.d("analytics2 search " + keyword);
    }

    public void onDialLimitChanged(String limit) {
        LogUtils.d("analytics2 dial_limit " + limit);
    }

    public void onDialSpaceChanged(String space) {
        LogUtils.d("analytics2 dial_space " + space);
    }
}
