/*
 * Turns a GIF drawable resource into a byte-array resource holding the contents of the drawable's
 * backing buffer; options are ignored.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/**
 * Converts {@link GifDrawable}s into {@code byte[]} copied from their buffer.
 */
public class ByteBufferBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Override
  public Resource<byte[]> transcode(
      Resource<GifDrawable> toTranscode, @NonNull Options options) {
    // Only the drawable's buffer is read; its frames and other state are not used.
    ByteBuffer byteBuffer = toTranscode.get().getBuffer();

    return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
