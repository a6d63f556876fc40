package unnamed;

/**
 * A capture request given to a RequestHandler.
 */
public interface RequestData {
}
