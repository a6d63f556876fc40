/*
 * Reads UTF-8 text lines from an InputStream through its own byte buffer, splitting on '\n' and
 * dropping a '\r' just before it. readLine serves a line straight from the buffer when a newline
 * is there. Otherwise it gathers bytes across fillBuffer refills until one appears. readLine and
 * close lock on the stream, and a closed reader is marked by a null buffer.
 */
package unnamed;
import java.nio.charset.StandardCharsets;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int limit;

    public LineReader(InputStream input, Charset charset) {
        this(input, 8192, charset);
    }

    public LineReader(InputStream input, int capacity, Charset charset) {
        if (input == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Any charset other than UTF-8 fails here, before the buffer is allocated.
        if (charset.equals(StandardCharsets.UTF_8) == false) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = input;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    public boolean isEndOfStream() {
        return limit == -1;
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // pos equal to limit means every buffered byte is used up; this also covers the first
            // call, when both are 0.
            if (pos >= limit) {
                fillBuffer();
            }
            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // For buffer bytes 'ab\r\n' with pos 0, i is 3 and lineEnd is 2, giving "ab".
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // With no newline left in the buffer, the rest of it and later refills are copied here
            // until one turns up.
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    // drop a trailing carriage return
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(buffer, pos, limit - pos);
                // Set before the refill so that, if the stream ends mid-line, the EOFException
                // escapes with isEndOfStream reporting true and the partial line is not returned.
                limit = -1;
                fillBuffer();

                for (int i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Runs under the stream lock that readLine holds. At end of stream it throws EOFException and
     * leaves pos and limit as they were.
     */
    public final void fillBuffer() throws IOException {
        int len = stream.read(buffer, 0, buffer.length);
        if (len == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = len;
    }
}
