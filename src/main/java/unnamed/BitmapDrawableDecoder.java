package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * Decodes data into a {@link Bitmap} and wraps the result in a {@link BitmapDrawable}.
 *
 * @param <DataType> The type of data from which the given {@link Bitmap} was decoded.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final Resources resources;
  public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;

  public BitmapDrawableDecoder(Resources resources,
                               ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
    Preconditions.checkNotNull(resources);
    this.resources = resources;
    Preconditions.checkNotNull(bitmapDecoder);
    this.bitmapDecoder = bitmapDecoder;
  }

  /**
   * Accepts exactly the sources the wrapped bitmap decoder accepts.
   */
  @Override
  public boolean handles(DataType source, Options options) throws IOException {
    return bitmapDecoder.handles(source, options);
  }

  /**
   * Decoding is left entirely to the bitmap decoder, so size, options and failures come from it.
   * The result is only wrapped using the stored resources.
   */
  @Override
  public Resource<BitmapDrawable> decode(DataType source, int width, int height,
      Options options)
      throws IOException {
    Resource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
    return BitmapDrawableResource.create(resources, bitmapResource);
  }
}
