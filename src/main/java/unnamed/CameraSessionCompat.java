/*
 * Adapts a CameraCaptureSession to an executor-based SessionApi by pairing it with a Handler
 * chosen when wrapping. Each capture call wraps the caller's listener and executor in a
 * CallbackDispatcher, then passes that and the stored Handler to the platform session, returning
 * the platform's sequence id.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

public class CameraSessionCompat implements CameraSessionWrapper.SessionApi {
    public final CameraCaptureSession session;
    /**
     * The capture methods cast this to HandlerHolder, so an instance built with any other holder
     * type throws ClassCastException on its first capture call.
     */
    public final Object holder;

    public CameraSessionCompat(CameraCaptureSession session, Object holder) {
        // A null session fails here with NullPointerException rather than later inside a capture
        // call.
        Preconditions.checkNotNull(session);
        this.session = session;
        this.holder = holder;
    }

    /**
     * Builds the holder as a HandlerHolder, which both capture methods require.
     */
    public static CameraSessionWrapper.SessionApi wrap(
            CameraCaptureSession session, Handler handler) {
        return new CameraSessionCompat(
                session, new HandlerHolder(handler));
    }

    @Override
    public int captureBurst(
            List<CaptureRequest> requests,
            Executor executor,
            CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        CameraCaptureSession.CaptureCallback wrappedListener =
                new CameraSessionWrapper.CallbackDispatcher(executor, listener);
        return session.captureBurst(
                requests, wrappedListener, ((HandlerHolder) holder).handler);
    }

    @Override
    public int setRepeatingRequest(
            CaptureRequest request,
            Executor executor,
            CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        CameraCaptureSession.CaptureCallback wrappedListener =
                new CameraSessionWrapper.CallbackDispatcher(executor, listener);
        // Same wrapping as captureBurst, but the single request keeps repeating on the session
        // instead of running once.
        return session.setRepeatingRequest(
                request, wrappedListener, ((HandlerHolder) holder).handler);
    }

    @Override
    public CameraCaptureSession getSession() {
        return session;
    }

    /**
     * Holds the Handler used for session callbacks.
     */
    public static class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }
}
