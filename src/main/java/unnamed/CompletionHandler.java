/*
 * Does nothing when a resource is ready, and calls onStart on the resource when it fails.
 */
package unnamed;

public class CompletionHandler implements ResourceListener {
    @Override
    public void onResourceReady(Controllable resource) {

    }

    @Override
    public void onResourceFailed(Controllable resource) {
        resource.onStart();
    }
}
