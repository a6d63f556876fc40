/*
 * Fronts a camera capture session implementation: every public method forwards its arguments
 * unchanged to the Impl given to the constructor. Behaviour therefore depends entirely on which
 * Impl the Builder picks. The Builder stores the executors, handler, tracker and two capability
 * registries, and decides once, in its constructor, whether build() makes the extended
 * implementation or the basic one. Only the extended one receives the two registries. Later builds
 * from the same Builder yield the same kind of implementation.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * This class manages the capture session creation.
 */
public final class CameraSessionController {
    /**
     * The only state this class holds; it is fixed at construction.
     */
    public final Impl mImpl;

    public CameraSessionController(Impl xmlConfigurations) {
        mImpl = xmlConfigurations;
    }

    public ListenableFuture<Void> openSession(CameraDevice cameraDevice,
            SessionConfigurationCompat sessionConfiguration,
            List<SurfaceHandle> surfaceConfigs) {
        return mImpl.openSession(cameraDevice, sessionConfiguration, surfaceConfigs);
    }


    /**
     * Returns whatever the implementation's stop() reports; this class has nothing of its own to
     * reset.
     */
    public boolean stop2() {
        return mImpl.stop();
    }

    public SessionConfigurationCompat createRequest(int templateType, List<OutputConfigurationWrapper> items,
            CaptureSession.Callback callback) {
        return mImpl.createRequest(templateType, items, callback);
    }

    /**
     * The timeout goes through as given; its unit and what happens when it runs out are decided by
     * the implementation.
     */
    public ListenableFuture<List<Surface>> waitForSurfaces(
            List<SurfaceHandle> surfaces, long timeout) {
        return mImpl.waitForSurfaces(surfaces, timeout);
    }

    public Executor getExecutor() {
        return mImpl.getExecutor();
    }

    public interface Impl {
        ListenableFuture<Void> openSession(CameraDevice cameraDevice,
                SessionConfigurationCompat sessionConfiguration,
                List<SurfaceHandle> surfaceConfigs);

        ListenableFuture<List<Surface>> waitForSurfaces(
                List<SurfaceHandle> surfaces, long timeout);

        boolean stop();

        SessionConfigurationCompat createRequest(int templateType,
                List<OutputConfigurationWrapper> items, CaptureSession.Callback callback);

        Executor getExecutor();
    }

    /**
     * Builder to create a {@link CameraSessionController}.
     */
    public static class Builder {
        public final Executor executor;
        public final ScheduledExecutorService scheduledExecutorService;
        public final Handler handler;
        public final SessionTracker cameraConfig;
        public final CapabilityRegistry primaryConfig;
        public final CapabilityRegistry secondaryConfig;
        /**
         * Computed once per Builder. The three checks are joined with ||, so they run left to
         * right and the later ones are skipped once one returns true.
         */
        public final boolean useCamera2Impl;

        public Builder(Executor executor, ScheduledExecutorService scheduledExecutorService,
                Handler handler, SessionTracker cameraConfig,
                CapabilityRegistry primaryConfig,
                CapabilityRegistry secondaryConfig) {
            this.executor = executor;
            this.scheduledExecutorService = scheduledExecutorService;
            this.handler = handler;
            this.cameraConfig = cameraConfig;
            this.primaryConfig = primaryConfig;
            this.secondaryConfig = secondaryConfig;
            // Use the extended implementation if any of these checks applies.
            useCamera2Impl = new DualCameraQuirks(primaryConfig, secondaryConfig).isNeeded()
                    || new CaptureWaiter(this.primaryConfig).isSupported()
                    || new SecondaryCameraQuirks(this.secondaryConfig).isNeeded();
        }

        public CameraSessionController build() {
            // The basic implementation is built from the tracker, executors and handler alone;
            // primaryConfig and secondaryConfig reach only the extended one.
            Impl impl = useCamera2Impl
                    ? new ExtendedSessionImpl(primaryConfig, secondaryConfig, cameraConfig, executor,
                            scheduledExecutorService, handler)
                    : new BasicSessionImpl(cameraConfig, executor, scheduledExecutorService, handler);
            // Each call creates a fresh Impl and controller; nothing is cached between builds.
            return new CameraSessionController(impl);
        }
    }
}
