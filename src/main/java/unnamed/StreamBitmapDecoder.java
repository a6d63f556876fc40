/*
 * Decodes a bitmap from a stream by layering it: a pooled buffered stream, an error-capturing
 * stream that records read failures, and a limited stream the downsampler reads. DecodeCallbacks
 * shares the buffered and capturing streams with the downsampler. It fixes the mark limit once the
 * bounds are read and turns a recorded read error into a thrown exception after decode.
 */
package unnamed;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link android.graphics.Bitmap}s from {@link java.io.InputStream}s through the
 * downsampler.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  public final ArrayPool byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(InputStream source, @NonNull Options options) {
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(InputStream source, int width, int height, @NonNull Options options)
      throws java.io.IOException {
    // Wrap the source in a recycling buffered stream unless it already is one.
    final RecyclableBufferedInputStream bufferedStream;
    // True only when the buffered stream was created here, so a caller's stream is never released
    // by this method.
    final boolean ownsBufferedStream;
    if (source instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
      ownsBufferedStream = true;
    }

    // Use to retrieve exceptions thrown while reading.
    final ErrorCapturingInputStream exceptionStream =
        ErrorCapturingInputStream.obtain(bufferedStream);
    // Use to read data.
    final LimitedInputStream invalidatingStream = new LimitedInputStream(exceptionStream);

    final DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionStream);
    try {
      // The downsampler reads through the limited stream, not the source, so read errors pass
      // through the capturing stream first.
      return downsampler.decode(invalidatingStream, width, height, options, callbacks);
    } finally {
      // Both releases sit in finally, so they run whether decode returns or throws.
      exceptionStream.release();
      if (ownsBufferedStream) {
        // Only the stream created here is released.
        bufferedStream.release();
      }
    }
  }

  public static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
    public final RecyclableBufferedInputStream bufferedStream;
    public final ErrorCapturingInputStream exceptionStream;

    public DecodeCallbacks(
        RecyclableBufferedInputStream bufferedStream,
        ErrorCapturingInputStream exceptionStream) {
      this.bufferedStream = bufferedStream;
      this.exceptionStream = exceptionStream;
    }

    @Override
    public void onObtainBounds() {
      // Called by the downsampler once the bounds are read; the buffered stream's mark limit is
      // fixed at that point.
      bufferedStream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled)
        throws IOException {
      // A read error wins: hand the bitmap back to the pool and rethrow.
      IOException e = exceptionStream.getException();
      if (e != null) {
        // downsampled may be null, in which case there is nothing to return to the pool.
        if (downsampled != null) {
          bitmapPool.put(downsampled);
        }
        throw e;
      }
    }
  }
}
