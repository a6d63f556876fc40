package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The targets of one RequestManager; lifecycle calls are passed on to each of them.
 */
public final class TargetTracker implements Controllable {
    public final Set<Target2<?>> targets = Collections.newSetFromMap(new WeakHashMap<Target2<?>, Boolean>());

    public void track(Target2<?> target) {
        targets.add(target);
    }

    public void untrack(Target2<?> target) {
        targets.remove(target);
    }

    @Override
    public void onStart() {
        for (Target2<?> target : Util.getSnapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target2<?> target : Util.getSnapshot(targets)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target2<?> target : Util.getSnapshot(targets)) {
            target.onDestroy();
        }
    }

    public List<Target2<?>> getAll() {
        return Util.getSnapshot(targets);
    }

    public void clear() {
        targets.clear();
    }
}
