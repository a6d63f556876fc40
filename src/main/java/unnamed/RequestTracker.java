/*
 * Tracks Glide requests and starts, pauses or restarts them together. runRequest begins a request
 * at once or, while paused, queues it. Pausing moves running requests into the pending list, and
 * resuming begins every unfinished request and empties that list.
 */
package unnamed;
import com.bumptech.glide.util.Util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    public boolean isPaused;
    public final List<Request> pendingRequests = new ArrayList<>();
    /**
     * Weakly held, so a request nobody else references can drop out; the pending list holds strong
     * references.
     */
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean clearRequest(Request request) {
        return removeRequest(request, true);
    }

    /**
     * A null request counts as removed. Otherwise the result is true if the request was in either
     * collection, and only then is it cleared and, if asked, recycled.
     */
    public final boolean removeRequest(Request request, boolean recycleRequest) {
        if (request == null) {
            return true;
        }
        boolean remove = this.requests.remove(request);
        boolean removed = false;
        if (this.pendingRequests.remove(request) || remove) {
            removed = true;
        }
        if (removed) {
            request.clear();
            if (recycleRequest) {
                request.recycle();
            }
        }
        return removed;
    }

    public void clearRequests() {
        // Iterates over a snapshot because removeRequest modifies requests during the loop.
        Iterator iterator = Util.getSnapshot(this.requests).iterator();
        while (iterator.hasNext()) {
            removeRequest((Request) iterator.next(), false);
        }
        this.pendingRequests.clear();
    }

    public void pauseAllRequests() {
        this.isPaused = true;
        for (Request request : Util.getSnapshot(this.requests)) {
            if (request.isRunning()) {
                request.pause();
                this.pendingRequests.add(request);
            }
        }
    }

    /** Stops each unfinished request and starts it again, or queues it while paused. */
    public void restartRequests() {
        for (Request request : Util.getSnapshot(this.requests)) {
            if (!request.isComplete() && !request.isCancelled()) {
                // Each unfinished request is paused before it is begun again or queued.
                request.pause();
                if (!this.isPaused) {
                    request.begin();
                } else {
                    this.pendingRequests.add(request);
                }
            }
        }
    }

    public void resumeRequests() {
        this.isPaused = false;
        for (Request request : Util.getSnapshot(this.requests)) {
            if (!request.isComplete() && !request.isCancelled() && !request.isRunning()) {
                request.begin();
            }
        }
        // Every unfinished request was begun above, so nothing stays pending.
        this.pendingRequests.clear();
    }

    public void runRequest(Request request) {
        this.requests.add(request);
        if (!this.isPaused) {
            request.begin();
            return;
        }
        Log.isLoggable("RequestTracker", 2);
        this.pendingRequests.add(request);
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
