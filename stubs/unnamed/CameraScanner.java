/*
 * Stand-in for the app's camera scanner of the scan-to-dial screen (built on androidx.camera, not
 * served, and there is no camera device here): start/stop only keep the state; no frame is ever
 * delivered to the ScanCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

public class CameraScanner {
    public boolean running;
    public boolean paused;
    public ScanCallback callback;

    public CameraScanner(Context context, PreviewView previewView, View overlay, LifecycleOwner owner, ScanCallback callback) {
        this.callback = callback;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void pause(boolean paused) {
        this.paused = paused;
    }

    public boolean isRunning() {
        return running;
    }

    public interface ScanCallback {
        void onFrame(Bitmap bitmap);
    }
}
