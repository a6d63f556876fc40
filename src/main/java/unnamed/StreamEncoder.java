/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a pool. It returns true
 * only when the whole copy and the close of the file both succeed.
 */
package unnamed;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes {@link InputStream}s to disk. */
public class StreamEncoder implements Encoder<InputStream> {
  public final ObjectPool byteArrayPool;

  public StreamEncoder(ObjectPool byteArrayPool) {
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean encode(InputStream data, File file, Options options) {
    OutputStream os = null;
    boolean success = false;
    byte[] buffer = byteArrayPool.get(65536, byte[].class);
    try {
      os = new FileOutputStream(file);
      int read;
      while ((read = data.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      // Closing inside the try means a failed flush or close counts as a failure. The second close
      // in finally then has no effect on a stream that is already closed.
      os.close();
      success = true;
    } catch (IOException e) {
      Log.isLoggable("StreamEncoder", Log.DEBUG);
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
      // The buffer goes back to the pool in finally, so it is returned on both success and
      // failure.
      byteArrayPool.put(buffer);
    }
    return success;
  }
}
