/*
 * The constructor passes the given state to setup, which does nothing here.
 */
package unnamed;

public class DefaultInitializer implements ComponentInitializer {
    public DefaultInitializer(InitState state) {
        setup(state);
    }

    public void setup(InitState state) {
    }
}
