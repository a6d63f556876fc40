package unnamed;

/**
 * The state an initializer is set up from.
 */
public class InitState {
}
