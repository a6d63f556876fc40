package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.yy.dial.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Asks for runtime permissions through PermissionActivity (which first explains why) and reports the
 * outcome of the requests it made, by request code, to its callback.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted(int requestCode);

        void onDenied(int requestCode);
    }

    public PermissionCallback callback;
    private final Set<Integer> pendingCodes = new HashSet<>();

    public PermissionHelper(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * True when every permission is already granted. Otherwise starts the request (the outcome
     * comes later through the callback) and returns false.
     */
    public boolean requestPermission(Context context, int requestCode, String[] permissions, String description) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            return true;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pendingCodes.add(requestCode);
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("code", requestCode);
        intent.putStringArrayListExtra("permission", new ArrayList<>(Arrays.asList(permissions)));
        intent.putExtra("des", description);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionResult(PermissionResultEvent event) {
        // Only answers requests this helper made; other screens' codes are left to their helpers.
        if (!pendingCodes.remove(event.requestCode) || callback == null) {
            return;
        }
        boolean granted = event.grantResults != null && event.grantResults.length > 0;
        if (granted) {
            for (int result : event.grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            callback.onGranted(event.requestCode);
        } else {
            callback.onDenied(event.requestCode);
        }
    }

    /** Stops listening; results of requests still open are dropped. */
    public void release() {
        pendingCodes.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
