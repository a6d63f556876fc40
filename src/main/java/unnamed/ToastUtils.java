package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Application context holder: resources, strings and short toasts for code that has no Context at hand.
 * MAppliction calls init(Context) first thing.
 */
public class ToastUtils {

    private static Context context;
    private static Handler handler;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    public static Context getContext() {
        return context;
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static int getColor(int resId) {
        return context.getResources().getColor(resId, null);
    }

    public static int dpToPx(double dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5d);
    }

    public static String getAppPackageName() {
        return context.getPackageName();
    }

    public static void show(int resId) {
        show(getString(resId));
    }

    /** Shows a short toast; calls from worker threads are passed to the main thread. */
    public static void show(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
