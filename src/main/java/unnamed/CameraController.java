/*
 * Contract for a camera component that is configured with a size, then exposes, accepts and
 * toggles its session.
 */
package unnamed;

import android.util.Size;

public interface CameraController {
    void configure(Size size, SessionSetup.PreviewSize previewSize);

    CameraSession getSession();

    boolean applySession(CameraSession cameraSession);

    void setEnabled(boolean enabled);
}
