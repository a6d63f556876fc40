package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/**
 * Converts {@link GifDrawable}s into {@code byte[]} copied from their buffer.
 */
public class ByteBufferBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Override
  public Resource<byte[]> transcode(
      Resource<GifDrawable> toTranscode, @NonNull Options options) {
    // Takes the drawable's backing buffer, and the resource wraps bytes read from it.
    ByteBuffer byteBuffer = toTranscode.get().getBuffer();

    return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
