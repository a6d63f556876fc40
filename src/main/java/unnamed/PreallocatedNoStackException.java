/*
 * Shares one prebuilt exception whose stack trace is emptied once, so throwing it allocates
 * nothing. When inTestRun is set, getInstance returns a fresh instance instead.
 */
package unnamed;

public final class PreallocatedNoStackException extends StacklessException {
    public static final PreallocatedNoStackException instance;

    static {
        instance = new PreallocatedNoStackException();
        instance.setStackTrace(EMPTY_STACK_TRACE);
    }

    public static PreallocatedNoStackException getInstance() {
        return inTestRun ? new PreallocatedNoStackException() : instance;
    }
}
