/*
 * Builds a two-image reader and a matching session input, so the newest frame can later be fed
 * back into the camera session through an ImageWriter. configure first releases earlier state. It
 * then creates the reader and a surface handle, and registers them on the given session setup
 * along with a capture callback and a session state callback. Last, it sets an input configuration
 * that matches the reader. getSession hands out the queued image, and applySession writes an image
 * back once onConfigured has created the writer. The image queue is filled by a listener on the io
 * executor and drained by callers.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.media.Image;
import android.media.ImageReader;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;

public final class ImageCaptureBuffer implements CameraController {
    /**
     * Holds the newest reader image; the listener closes and removes any older entry before
     * adding, and getSession takes it out.
     */
    public final Queue<CameraSession> images = new LinkedList<>();
    /**
     * Keeps only the latest TotalCaptureResult; the capture callback clears it before each add.
     */
    public final Queue<TotalCaptureResult> captureResults = new LinkedList<>();
    /**
     * setEnabled(true) stores true here, which makes configure return without building anything.
     */
    public boolean paused = false;
    public boolean yuvEnabled = false;
    public boolean privateEnabled = false;
    public SafeImageReader imageReader;
    public ImageWriter imageWriter;
    public SurfaceHandle session;

    /**
     * Reads the two capabilities once; when neither is present, configure never builds a reader,
     * handle or writer.
     */
    public ImageCaptureBuffer(CameraCharacteristicsWrapper availableCapabilityKeys) {
        yuvEnabled = CameraCapabilities.hasCapability(availableCapabilityKeys, 7);
        privateEnabled = CameraCapabilities.hasCapability(availableCapabilityKeys, 4);
    }

    @Override
    public void setEnabled(boolean flag) {
        this.paused = flag;
    }

    /**
     * Closes and removes every queued image and drops the held result, then closes the surface
     * handle and the writer. The current reader is not closed directly; safeClose runs on the main
     * thread once the handle's termination future completes.
     */
    public final void releaseResources() {
        Queue<CameraSession> queue = images;
        while (!queue.isEmpty()) {
            CameraSession image = queue.remove();
            image.close();
        }
        captureResults.clear();

        if (session != null && imageReader != null) {
            session.getTerminationFuture().addListener(imageReader::safeClose, CameraExecutors.mainThread());
        }

        if (session != null) {
            session.close();
        }

        if (imageWriter != null) {
            imageWriter.close();
            // Nulled so applySession returns false until a later session's onConfigured creates a
            // new writer.
            imageWriter = null;
        }
    }

    @Override
    public void configure(Size size, SessionSetup.PreviewSize previewSize) {
        if (paused) {
            return;
        }
        if (!yuvEnabled && !privateEnabled) {
            return;
        }

        // Tears down the previous reader, handle and writer before the fields are replaced, so
        // images queued by the old reader get closed.
        releaseResources();

        // Format 35 when capability 7 is present, otherwise 34; reaching here without capability 7
        // means capability 4 is present.
        int format = yuvEnabled ? 35 : 34;
        // The reader holds up to two images, while the listener keeps only one queued, so one slot
        // stays free for the next frame.
        imageReader = new SafeImageReader(ImageReader.newInstance(size.getWidth(), size.getHeight(), format, 2));
        imageReader.setOnImageAvailableListener(reader -> {
            // Older queued images are closed and acquireLatestImage drops any older pending frames,
            // so only the newest is queued.
            CameraSession queued;
            while ((queued = images.poll()) != null) {
                queued.close();
            }
            CameraSession image = reader.acquireLatestImage();
            if (image != null) {
                images.add(image);
            }
        }, CameraExecutors.io());
        // The handle is built from the reader's own reported size and the chosen format, so the
        // session output matches the reader exactly.
        Size imageReaderSize = new Size(imageReader.getWidth(), imageReader.getHeight());
        session = new ImmediateSurfaceHandle(imageReader.getSurface(), imageReaderSize, format);
        session.getTerminationFuture().addListener(imageReader::safeClose, CameraExecutors.mainThread());

        // Registers the reader's surface as a session output, so frames reach the listener above.
        previewSize.addSurface(session);

        previewSize.addCaptureCallback(new CaptureCallbackBase() {
            @Override
            public void onCaptureCompleted(CaptureResultHolder state) {
                super.onCaptureCompleted(state);
                CaptureResult captureResult = state.getCaptureResult();
                // Null and partial results are skipped; only a full TotalCaptureResult replaces
                // the held one.
                if (captureResult == null || !(captureResult instanceof TotalCaptureResult)) {
                    return;
                }
                captureResults.clear();
                captureResults.add((TotalCaptureResult) captureResult);
            }
        });
        previewSize.addSessionStateCallback(new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
                Surface inputSurface = session.getInputSurface();
                if (inputSurface != null) {
                    // A writer exists only when the configured session has an input surface; the
                    // value 1 limits it to one pending input image.
                    imageWriter = ImageWriter.newInstance(inputSurface, 1);
                }
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {

            }
        });
        // Width, height and format come from the reader, so images it produces can be queued back
        // as session input without conversion.
        InputConfiguration inputConfiguration = new InputConfiguration(imageReader.getWidth(), imageReader.getHeight(), imageReader.getImageFormat());
        previewSize.setInputConfiguration(inputConfiguration);
    }

    /**
     * Returns the queued image and removes it, or returns null when the queue is empty; remove's
     * NoSuchElementException is swallowed for that case.
     */
    @Override
    public CameraSession getSession() {
        CameraSession image = null;
        try {
            image = images.remove();
        } catch (NoSuchElementException e) {
        }
        return image;
    }

    /**
     * Writes the image into the session input only on API 23 or later, and only when a writer
     * exists and the result wraps a non-null image. Otherwise it returns false and does nothing
     * with the image.
     */
    @Override
    public boolean applySession(CameraSession result) {
        Image img = result.getImage();
        if (Build.VERSION.SDK_INT >= 23 && imageWriter != null && img != null) {
            imageWriter.queueInputImage(img);
            return true;
        }
        return false;
    }
}
