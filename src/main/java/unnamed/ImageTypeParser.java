/*
 * Asks each header parser in list order and returns the first image type or orientation that is
 * not unknown, or UNKNOWN and -1 when none knows or the input is null. The stream versions wrap a
 * stream that can't mark in a buffered stream, mark it, and reset after each parser so every
 * parser reads from the same start.
 */
package unnamed;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypeParser {

  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      /*nullable*/ ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
      // The first parser to recognize the buffer wins; later parsers are not consulted.
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      /*nullable*/ InputStream _is,
      ArrayPool byteArrayPool) throws IOException {
    if (_is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    InputStream is = _is;

    // reset needs mark support, so such a stream is wrapped in a buffered stream that buffers from
    // the pooled arrays.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark 5 MB so the stream can be reset after each parser has read from it.
    final int MARK_LIMIT = 5 * 1024 * 1024;
    is.mark(MARK_LIMIT);

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageHeaderParser.ImageType type = parser.getType(is);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        // Resetting in finally runs on every exit, including an early return or a parser that
        // throws.
        is.reset();
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      /*nullable*/ InputStream _is, ArrayPool byteArrayPool) throws IOException {
    // -1 stands for an unknown orientation.
    if (_is == null) {
      return -1;
    }
    InputStream is = _is;

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark 5 MB so the stream can be reset after each parser has read from it.
    final int MARK_LIMIT = 5 * 1024 * 1024;
    is.mark(MARK_LIMIT);

    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        int orientation = parser.getOrientation(is, byteArrayPool);
        // -1 means a parser could not tell; any other value is returned at once.
        if (orientation != -1) {
          return orientation;
        }

      } finally {
        is.reset();
      }
    }
    return -1;
  }

}
