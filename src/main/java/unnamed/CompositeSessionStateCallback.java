/*
 * Fans every session lifecycle event out to a list of wrapper callbacks in insertion order. Its
 * nested adapter turns wrapper events into calls on one platform
 * CameraCaptureSession.StateCallback by unwrapping the session. A list of platform callbacks is
 * first merged into one by StateCallbackMerger.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CompositeSessionStateCallback extends CaptureSession.StateCallback {

  /**
   * Public and mutable: callbacks added after construction also receive later events.
   */
  public final List<CaptureSession.StateCallback> callbacks = new ArrayList<>();

  public CompositeSessionStateCallback(List<CaptureSession.StateCallback> callbacks) {
    // Entries are copied in, so later changes to the caller's list do not reach this composite.
    this.callbacks.addAll(callbacks);
  }

  public static CaptureSession.StateCallback of(CaptureSession.StateCallback... callbacks) {
    // Arrays.asList wraps the varargs array, and the constructor copies it.
    return new CompositeSessionStateCallback(Arrays.asList(callbacks));
  }

  @Override
  public void onStarted(CaptureSession session) {
    // Dispatch follows list order; an exception from one callback skips every callback after it.
    for (CaptureSession.StateCallback callback : callbacks) {
      callback.onStarted(session);
    }
  }

  @Override
  public void onClosed(CaptureSession session) {
    for (CaptureSession.StateCallback callback : callbacks) {
      callback.onClosed(session);
    }
  }

  @Override
  public void onConfigureFailed(CaptureSession session) {
    for (CaptureSession.StateCallback callback : callbacks) {
      callback.onConfigureFailed(session);
    }
  }

  @Override
  public void onConfigured(CaptureSession session) {
    for (CaptureSession.StateCallback callback : callbacks) {
      callback.onConfigured(session);
    }
  }

  @Override
  public void onReady(CaptureSession session) {
    for (CaptureSession.StateCallback callback : callbacks) {
      callback.onReady(session);
    }
  }

  @Override
  public void onIdle(CaptureSession session) {
    for (CaptureSession.StateCallback callback : callbacks) {
      callback.onIdle(session);
    }
  }

  @Override
  public void onSurfacePrepared(CaptureSession session, Surface surface) {
    for (CaptureSession.StateCallback callback : callbacks) {
      callback.onSurfacePrepared(session, surface);
    }
  }

  @Override
  public void onActive(CaptureSession session) {
    for (CaptureSession.StateCallback callback : callbacks) {
      callback.onActive(session);
    }
  }

  /**
   * Bridges wrapper events to a platform callback, passing session.getSessionWrapper().unwrap() as
   * the platform session.
   */
  public static class StateCallbackAdapter extends CaptureSession.StateCallback {

    public final CameraCaptureSession.StateCallback callback;

    public StateCallbackAdapter(List<CameraCaptureSession.StateCallback> callbacks) {
      this(StateCallbackMerger.merge(callbacks));
    }

    public StateCallbackAdapter(CameraCaptureSession.StateCallback callback) {
      this.callback = callback;
    }

    @Override
    public void onSurfacePrepared(CaptureSession session, Surface surface) {
      // Surface-prepared and started events go through helper classes rather than a direct call on
      // callback.
      SurfacePreparedHelper.notifySurfacePrepared(callback,
          session.getSessionWrapper().unwrap(), surface);
    }

    @Override
    public void onStarted(CaptureSession session) {
      SessionCallbackCompat.notifyStarted(callback, session.getSessionWrapper().unwrap());
    }

    @Override
    public void onClosed(CaptureSession session) {
      callback.onClosed(session.getSessionWrapper().unwrap());
    }

    @Override
    public void onConfigureFailed(CaptureSession session) {
      callback.onConfigureFailed(session.getSessionWrapper().unwrap());
    }

    @Override
    public void onConfigured(CaptureSession session) {
      callback.onConfigured(session.getSessionWrapper().unwrap());
    }

    @Override
    public void onReady(CaptureSession session) {
      callback.onReady(session.getSessionWrapper().unwrap());
    }

    /**
     * The platform callback has no idle event, so nothing is forwarded.
     */
    @Override
    public void onIdle(CaptureSession session) {

    }

    @Override
    public void onActive(CaptureSession session) {
      callback.onActive(session.getSessionWrapper().unwrap());
    }
  }
}
