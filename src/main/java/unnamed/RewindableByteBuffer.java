/*
 * Holds a ByteBuffer as a resource that always hands out the same buffer rewound to the start,
 * with no cleanup work. The nested Factory builds one per buffer and reports ByteBuffer as its
 * data class.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class RewindableByteBuffer implements Resource2<ByteBuffer> {
    public final ByteBuffer buffer;

    public RewindableByteBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public ByteBuffer rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }

    public static class Factory implements Resource2.ResourceFactory<ByteBuffer> {
        @Override
        public Resource2<ByteBuffer> build(ByteBuffer byteBuffer) {
            return new RewindableByteBuffer(byteBuffer);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
