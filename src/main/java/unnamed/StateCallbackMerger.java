package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class StateCallbackMerger {

    /** One callback that passes each session event to all given callbacks, in order. */
    public static CameraCaptureSession.StateCallback merge(List<CameraCaptureSession.StateCallback> callbacks) {
        List<CameraCaptureSession.StateCallback> all = new ArrayList<>(callbacks);
        return new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
                all.forEach(callback -> callback.onConfigured(session));
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
                all.forEach(callback -> callback.onConfigureFailed(session));
            }

            @Override
            public void onReady(CameraCaptureSession session) {
                all.forEach(callback -> callback.onReady(session));
            }

            @Override
            public void onActive(CameraCaptureSession session) {
                all.forEach(callback -> callback.onActive(session));
            }

            @Override
            public void onCaptureQueueEmpty(CameraCaptureSession session) {
                all.forEach(callback -> callback.onCaptureQueueEmpty(session));
            }

            @Override
            public void onClosed(CameraCaptureSession session) {
                all.forEach(callback -> callback.onClosed(session));
            }

            @Override
            public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
                all.forEach(callback -> callback.onSurfacePrepared(session, surface));
            }
        };
    }
}
