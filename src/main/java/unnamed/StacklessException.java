package unnamed;

/**
 * A base {@link Exception} that does not capture a stack trace.
 */
public abstract class StacklessException extends Exception {

  /**
   * True only when the surefire test classpath property is present.
   */
  public static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  /**
   * No stack is captured, which saves walking the stack on each construction.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
