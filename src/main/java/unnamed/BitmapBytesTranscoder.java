/*
 * Turns a decoded Bitmap resource into a byte array resource. It compresses the bitmap with a
 * fixed format and quality, releases the source resource and wraps the resulting bytes.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

  public final Bitmap.CompressFormat format;
  public final int quality;

  public BitmapBytesTranscoder() {
    // With no arguments, the output is JPEG at quality 100.
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
    this.format = format;
    this.quality = quality;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(format, quality, os);
    // The source is released only after compress has written the encoded image into the stream.
    toTranscode.recycle();
    return new ByteArrayResource(os.toByteArray());
  }
}
