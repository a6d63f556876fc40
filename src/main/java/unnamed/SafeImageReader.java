package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * An ImageReader whose images come as CameraSessions and whose listener runs on an Executor.
 */
public final class SafeImageReader {
    public final ImageReader reader;

    public SafeImageReader(ImageReader reader) {
        this.reader = reader;
    }

    public int getWidth() {
        return reader.getWidth();
    }

    public int getHeight() {
        return reader.getHeight();
    }

    public int getImageFormat() {
        return reader.getImageFormat();
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    /** Returns the newest image, dropping older ones, or null when there is none. */
    public CameraSession acquireLatestImage() {
        Image image = reader.acquireLatestImage();
        return image == null ? null : new CameraSession(image);
    }

    public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        reader.setOnImageAvailableListener(
                r -> executor.execute(() -> listener.onImageAvailable(this)),
                new Handler(Looper.getMainLooper()));
    }

    public void safeClose() {
        reader.close();
    }

    public interface OnImageAvailableListener {
        void onImageAvailable(SafeImageReader reader);
    }
}
