package unnamed;

import android.content.Context;
import android.content.Intent;

import com.egn.dial.R;

/**
 * Analytics facade: the analytics service is not rebuilt, events only go to the debug log.
 * openWechat is a real action: copies the number and opens WeChat when it is installed.
 */
public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void event(String name) {
        LogUtils.d("analytics event " + name);
    }

    public void reportAutoDeleteLimit(String limit) {
        LogUtils.d("analytics auto_delete_limit " + limit);
    }

    public static void logEvent(Context context, String name) {
        LogUtils.d("analytics event " + name);
    }

    /** Copies the number (to paste into WeChat's search) and opens WeChat. */
    public static void openWechat(Context context, String number) {
        Navigator.copyText(context, number);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.show(R.string.wx_not_installed);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
