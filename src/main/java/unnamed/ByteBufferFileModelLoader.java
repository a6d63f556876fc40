/*
 * Lets Glide load a File as a ByteBuffer. Factory creates the loader, and buildLoadData pairs an
 * ObjectKey for the file with a fetcher. When Glide calls loadData, the fetcher reads the whole
 * file into a buffer.
 */
package unnamed;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.util.ByteBufferUtil;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileModelLoader implements ModelLoader<File, ByteBuffer> {

  @Override
  public LoadData<ByteBuffer> buildLoadData(File file, int width, int height, Options options) {
    return new LoadData<>(new ObjectKey(file), new ByteBufferFileFetcher(file));
  }

  /**
   * Every File is accepted here; a file that cannot be read only shows up later as an IOException
   * in loadData.
   */
  @Override
  public boolean handles(File file) {
    return true;
  }

  public static class Factory implements ModelLoaderFactory<File, ByteBuffer> {
    @Override
    public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
      return new ByteBufferFileModelLoader();
    }
  }

  public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
    public final File file;

    public ByteBufferFileFetcher(File file) {
      this.file = file;
    }

    /**
     * The result is delivered on the calling thread. The return after onLoadFailed makes sure the
     * callback never receives both a failure and data.
     */
    @Override
    public void loadData(Priority priority, DataCallback<? super ByteBuffer> callback) {
      ByteBuffer result;
      try {
        result = ByteBufferUtil.fromFile(file);
      } catch (IOException e) {
        Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
        callback.onLoadFailed(e);
        return;
      }
      callback.onDataReady(result);
    }

    /**
     * The fetcher holds only the File and keeps nothing open after loadData, so there is nothing
     * to release or interrupt.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    /**
     * LOCAL marks the data as read from the device rather than fetched remotely.
     */
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
