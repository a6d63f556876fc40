/*
 * Wraps a stream and counts the bytes read. If the stream ends before expectedLength bytes have
 * arrived, it throws an IOException; reads past that length are not stopped.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public static InputStream wrap(InputStream inputStream, long expectedLength) {
        return new LengthLimitedInputStream(inputStream, expectedLength);
    }

    public LengthLimitedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the remaining expected bytes and the inner stream's estimate.
        // Example: expected 100, read 40, inner estimate 10 gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int value = super.read();
        // A single-byte read counts as 1; end of stream is passed on as -1 so the length check
        // runs.
        onBytesRead(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0 /*byteOffset*/, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return onBytesRead(super.read(buffer, byteOffset, byteCount));
    }

    public final int onBytesRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return read;
    }
}
