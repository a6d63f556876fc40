/*
 * Stand-in for the app's live-camera helper of the photo import (built on androidx.camera, not
 * served, and there is no camera device here): open/close only keep the state; no frame is ever
 * delivered to the BitmapCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

public class CameraHelper {
    public boolean open;
    public boolean paused;
    public BitmapCallback callback;

    public CameraHelper(Context context, PreviewView previewView, View mask, LifecycleOwner owner, BitmapCallback callback) {
        this.callback = callback;
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}
