package unnamed;

/**
 * Sends capture requests to an open session.
 */
public interface RequestHandler {
    void close();
}
