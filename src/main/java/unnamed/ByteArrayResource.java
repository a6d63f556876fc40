/*
 * Wraps a non-null byte array as a Glide Resource whose size is the array length; recycle does
 * nothing, so the array is neither pooled nor cleared.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {

    }
}
