/*
 * Pooled InputStream wrapper that forwards every call to a wrapped stream. The read and skip calls
 * do not throw: they store the IOException and return -1 or 0, so a caller must check getException
 * to tell a failure from the end of the stream. obtain takes an instance from the shared pool, or
 * creates one, and wraps the given stream. release clears the state and returns the instance to
 * the pool, after which it must not be used.
 */
package unnamed;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class ErrorCapturingInputStream extends InputStream {
    /**
     * The shared pool is guarded by synchronizing on the queue itself in both obtain and release.
     */
    public static final Queue<ErrorCapturingInputStream> POOL = Util.createQueue(0);
    /**
     * Holds the most recent IOException from read or skip. It stays null until one occurs and is
     * cleared only by release.
     */
    public IOException exception;
    public InputStream wrapped;

    public static ErrorCapturingInputStream obtain(InputStream inputStream) {
        ErrorCapturingInputStream poll;
        synchronized (POOL) {
            poll = POOL.poll();
        }
        if (poll == null) {
            poll = new ErrorCapturingInputStream();
        }
        poll.setWrapped(inputStream);
        return poll;
    }

    public void setWrapped(InputStream inputStream) {
        this.wrapped = inputStream;
    }

    @Override
    public int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            // A read that fails returns -1 just like the end of the stream, and the cause is kept
            // in exception.
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        try {
            return this.wrapped.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            // A failed skip reports 0 bytes skipped, the same value as a skip that made no
            // progress.
            return 0L;
        }
    }

    public IOException getException() {
        return this.exception;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return this.wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    /**
     * Does not close the wrapped stream. Nulling the fields means any forwarded call after release
     * will fail.
     */
    public void release() {
        this.exception = null;
        this.wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
