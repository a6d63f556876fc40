package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.Arrays;

public final class CaptureCallbacks {

    /** One callback that passes each event to all given callbacks, in order. */
    public static CameraCaptureSession.CaptureCallback combine(CameraCaptureSession.CaptureCallback... callbacks) {
        return new CameraSessionWrapper.CallbackDispatcher(ExecutorUtils.directExecutor(), Arrays.asList(callbacks));
    }
}
