/*
 * Callback told whether a resource for a Controllable has finished loading or has failed.
 */
package unnamed;

public interface ResourceListener {
    public void onResourceReady(Controllable controllable);
    public void onResourceFailed(Controllable controllable);
}
