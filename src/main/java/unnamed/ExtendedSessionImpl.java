package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Opens a session only after the sessions still closing have let go, as the camera's quirks
 * need.
 */
public class ExtendedSessionImpl extends BasicSessionImpl {
    public final CapabilityRegistry cameraQuirks;
    public final CapabilityRegistry deviceQuirks;
    public final CaptureWaiter captureWaiter;

    public ExtendedSessionImpl(CapabilityRegistry cameraQuirks, CapabilityRegistry deviceQuirks,
            SessionTracker tracker, Executor executor,
            ScheduledExecutorService scheduledExecutorService, Handler handler) {
        super(tracker, executor, scheduledExecutorService, handler);
        this.cameraQuirks = cameraQuirks;
        this.deviceQuirks = deviceQuirks;
        captureWaiter = new CaptureWaiter(cameraQuirks);
    }

    @Override
    public ListenableFuture<Void> openSession(CameraDevice cameraDevice,
            SessionConfigurationCompat sessionConfiguration, List<SurfaceHandle> surfaces) {
        return captureWaiter.startCaptureSession(cameraDevice, sessionConfiguration, surfaces,
                tracker.getClosingSessions(), super::openSession);
    }
}
