/*
 * Decodes bitmaps from byte buffers through one shared Downsampler: handles asks it whether the
 * buffer's content is accepted, and decode wraps the buffer in an input stream with ByteBufferUtil
 * and passes that stream, with the target width, height and options, to the same Downsampler.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes {@link android.graphics.Bitmap}s from {@link ByteBuffer}s by adapting them to
 * {@link java.io.InputStream}s before delegating to a {@link Downsampler}.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler decoder;

    public ByteBufferBitmapDecoder(Downsampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {

        // The options are not passed on, so acceptance depends on the buffer alone.
        return decoder.handles(source);
    }

    @Override
    public Resource<Bitmap> decode(
            @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
            throws IOException {
        InputStream is = ByteBufferUtil.toStream(source);
        return decoder.decode(is, width, height, options);
    }
}
