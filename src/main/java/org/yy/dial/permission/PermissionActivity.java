/*
 * Asks for runtime permissions on behalf of a caller. It reads the request code ("code", default
 * 0), the permission names ("permission") and the explanation text ("des") from its intent, then
 * shows a PermissionDialog. The outcome is posted as a PermissionResultEvent on the default
 * EventBus, and the activity finishes.
 */
package org.yy.dial.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.PermissionDialog;
import unnamed.PermissionResultEvent;
import androidx.core.app.ActivityCompat;
import org.greenrobot.eventbus.EventBus;

public class PermissionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int requestCode = getIntent().getIntExtra("code", 0);
        ArrayList<String> arrayList = getIntent().getStringArrayListExtra("permission");
        final String[] permissions = new String[arrayList.size()];
        arrayList.toArray(permissions);
        String description = getIntent().getStringExtra("des");
        PermissionDialog dialog = new PermissionDialog(this, description, new PermissionDialog.PermissionDialogCallback() {
            @Override
            public void onCancel() {
                // report every permission as denied
                int[] grantResults = new int[permissions.length];
                for (int i = 0; i < grantResults.length; i++) {
                    grantResults[i] = PackageManager.PERMISSION_DENIED;
                }
                EventBus.getDefault().post(new PermissionResultEvent(requestCode, permissions, grantResults));
                finish();
            }

            @Override
            public void onConfirm() {
                // The system prompt's answer arrives in onRequestPermissionsResult, which posts
                // the real results and finishes. Both the cancel and confirm paths therefore end
                // with one event and finish().
                ActivityCompat.requestPermissions(PermissionActivity.this, permissions, requestCode);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EventBus.getDefault().post(new PermissionResultEvent(requestCode, permissions, grantResults));
        finish();
    }

}
