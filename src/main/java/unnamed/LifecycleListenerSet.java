/*
 * Tracks Controllable objects with weak references and pushes lifecycle changes to them. Entries
 * can disappear once they are no longer referenced elsewhere.
 */
package unnamed;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleListenerSet implements ResourceListener {
    public boolean isDestroyed;
    public boolean isStarted;
    /**
     * Backed by a WeakHashMap, so the set does not keep its members alive.
     */
    public final Set<Controllable> listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onResourceReady(Controllable controllable) {
        this.listeners.remove(controllable);
    }

    @Override
    public void onResourceFailed(Controllable controllable) {
        // A newly added member is brought straight to the current state. Destroyed takes priority
        // over started, and otherwise it is stopped.
        this.listeners.add(controllable);
        if (this.isDestroyed) {
            controllable.onDestroy();
        } else if (this.isStarted) {
            controllable.onStart();
        } else {
            controllable.onStop();
        }
    }

    public void onStop() {
        this.isStarted = false;
        // Each loop walks a snapshot, so members may be added or removed while callbacks run.
        for (Controllable controllable : Util.getSnapshot(this.listeners)) {
            controllable.onStop();
        }
    }

    public void onDestroy() {
        // The destroyed flag is never cleared, so every member added afterwards is destroyed at
        // once.
        this.isDestroyed = true;
        for (Controllable controllable : Util.getSnapshot(this.listeners)) {
            controllable.onDestroy();
        }
    }

    public void onStart() {
        this.isStarted = true;
        for (Controllable controllable : Util.getSnapshot(this.listeners)) {
            controllable.onStart();
        }
    }
}
