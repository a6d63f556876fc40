package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

/**
 * Reads the default display and the preview size that fits it (at most 1920x1080).
 */
public final class CameraManager {
    public final DisplayManager displayManager;

    public CameraManager(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public static CameraManager create(Context context) {
        return new CameraManager((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE));
    }

    public Display getDisplay() {
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    public Size getPreviewSize() {
        Point size = new Point();
        getDisplay().getRealSize(size);
        int longSide = Math.max(size.x, size.y);
        int shortSide = Math.min(size.x, size.y);
        if (longSide > 1920 || shortSide > 1080) {
            return new Size(1920, 1080);
        }
        return new Size(longSide, shortSide);
    }
}
