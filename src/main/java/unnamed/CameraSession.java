package unnamed;

import android.media.Image;

/**
 * A camera image that must be closed after use.
 */
public final class CameraSession {
    public final Image image;

    public CameraSession(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }

    public void close() {
        image.close();
    }
}
