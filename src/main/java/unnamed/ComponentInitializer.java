package unnamed;

/**
 * Something set up from an InitState when it is made.
 */
public interface ComponentInitializer {
}
