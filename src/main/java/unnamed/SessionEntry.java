package unnamed;

/**
 * An output surface of a session that a request processor may target.
 */
public interface SessionEntry {
}
