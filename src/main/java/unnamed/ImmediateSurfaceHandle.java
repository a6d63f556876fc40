package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * A SurfaceHandle whose surface exists already.
 */
public final class ImmediateSurfaceHandle extends SurfaceHandle {
    public final Surface surface;
    public final Size size;
    public final int format;

    public ImmediateSurfaceHandle(Surface surface, Size size, int format) {
        this.surface = surface;
        this.size = size;
        this.format = format;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }
}
