/*
 * Adds no members to Closeable; implementers supply only close().
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
