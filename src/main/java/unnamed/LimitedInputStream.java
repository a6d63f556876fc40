package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * After {@link #mark(int)}, lets no more bytes be read or skipped than the mark's read limit,
 * until {@link #reset()} is called.
 */
public class LimitedInputStream extends FilterInputStream {

  // Integer.MIN_VALUE means that no limit is set.
  public int limit = Integer.MIN_VALUE;

  /**
   * Create LimitedInputStream that wraps the given InputStream.
   *
   * @param in the wrapped input stream
   */
  public LimitedInputStream(InputStream in) {
    super(in);
  }

  @Override
  public int available() throws IOException {
    int available = in.available();
    // While a mark is active, the reported count is capped at the remaining limit.
    return (limit == Integer.MIN_VALUE) ? available : Math.min(limit, available);
  }

  /**
   * Returns how many of the requested bytes may be read.
   *
   * @return the allowed count, or -1 when the limit is used up.
   */
  public final long getAllowedCount(long c) {
    // Example: after mark(10) and 7 bytes read, limit is 3, so a request for 8 is cut to 3. At 0
    // it returns -1.
    long allowed = c;

    if (limit == 0) {
      allowed = -1; // buffered limit is exhausted, return -1
    } else if (limit != Integer.MIN_VALUE && c > limit) {
      allowed = limit;
    }
    return allowed;
  }

  public final void consumeLimit(long consumed) {
    // A result of -1 (end of stream) leaves the limit unchanged, and so does the no-mark state.
    if (limit != Integer.MIN_VALUE && consumed != -1) {
      limit -= consumed;
    }
  }

  @Override
  public synchronized void mark(int readlimit) {
    in.mark(readlimit);
    limit = readlimit;
  }

  @Override
  public int read() throws IOException {
    long allowed = getAllowedCount(1);
    if (allowed == -1) {
      return -1;
    }
    int result = in.read();
    consumeLimit(1);
    return result;
  }

  @Override
  public synchronized void reset() throws IOException {
    in.reset();
    // Clears the limit, so reads are unbounded until the next mark.
    limit = Integer.MIN_VALUE;
  }

  @Override
  public long skip(long n) throws IOException {
    long allowed = getAllowedCount(n);
    // Returns 0 rather than -1 once the limit is spent, since skip reports a count.
    if (allowed == -1) {
      return 0;
    }
    long result = in.skip(allowed);
    consumeLimit(result);
    return result;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    long allowed = getAllowedCount(len);
    if (allowed == -1) {
      return -1;
    }
    int result = in.read(b, off, (int) allowed);
    consumeLimit(result);
    return result;
  }
}
