package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Opens capture sessions straight on the camera device.
 */
public class BasicSessionImpl implements CameraSessionController.Impl {
    public final SessionTracker tracker;
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutorService;
    public final Handler handler;
    public boolean stopped;

    public BasicSessionImpl(SessionTracker tracker, Executor executor,
            ScheduledExecutorService scheduledExecutorService, Handler handler) {
        this.tracker = tracker;
        this.executor = executor;
        this.scheduledExecutorService = scheduledExecutorService;
        this.handler = handler;
    }

    /** Asks the device to create the session; the session's state callback reports the outcome. */
    @Override
    public ListenableFuture<Void> openSession(CameraDevice cameraDevice,
            SessionConfigurationCompat sessionConfiguration, List<SurfaceHandle> surfaces) {
        if (stopped) {
            return FutureUtils.immediateFailedFuture(new CancellationException("Opener is stopped"));
        }
        try {
            Object unwrapped = sessionConfiguration.getUnwrapped();
            if (unwrapped != null) {
                cameraDevice.createCaptureSession((SessionConfiguration) unwrapped);
            } else {
                cameraDevice.createCaptureSessionByOutputConfigurations(
                        SessionConfigurationCompat.toOutputConfigurations(sessionConfiguration.getOutputConfigurations()),
                        sessionConfiguration.getStateCallback(), handler);
            }
            return FutureUtils.immediateFuture(null);
        } catch (CameraAccessException e) {
            return FutureUtils.immediateFailedFuture(e);
        }
    }

    @Override
    public ListenableFuture<List<Surface>> waitForSurfaces(List<SurfaceHandle> surfaces, long timeout) {
        List<Surface> result = new ArrayList<>();
        for (SurfaceHandle surface : surfaces) {
            result.add(surface.getSurface());
        }
        return FutureUtils.immediateFuture(result);
    }

    /** Returns false when the opener was stopped already. */
    @Override
    public boolean stop() {
        boolean wasRunning = !stopped;
        stopped = true;
        return wasRunning;
    }

    @Override
    public SessionConfigurationCompat createRequest(int templateType,
            List<OutputConfigurationWrapper> outputs, CaptureSession.Callback callback) {
        return new SessionConfigurationCompat(templateType, outputs, executor, callback);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }
}
