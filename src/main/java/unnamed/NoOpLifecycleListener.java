package unnamed;

/**
 * Every callback of o40 here has an empty body.
 */
public class NoOpLifecycleListener implements o40 {
  @Override
  public void a() { }

  @Override
  public void b() { }

  @Override
  public void onStop() { }
}
