package unnamed;

/**
 * Every callback of Controllable here has an empty body.
 */
public class NoOpLifecycleListener implements Controllable {
  @Override
  public void onStart() { }

  @Override
  public void onDestroy() { }

  @Override
  public void onStop() { }
}
