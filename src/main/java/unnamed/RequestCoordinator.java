/*
 * Coordinates two requests under an optional parent tracker. begin starts first, and second is
 * started when a request other than second reports through deselect. Status queries follow second
 * once first has its resource set, and follow first before that. The isSelected, canSelect and
 * toggle checks need the parent's consent, if there is a parent. They also need the asking request
 * to be first, or to be second after first's resource is set. setRequests must run before any
 * other method, because both fields are used without null checks.
 */
package unnamed;

public final class RequestCoordinator implements SelectionTracker, Request {
    public final SelectionTracker parent;
    public Request first;
    public Request second;

    public RequestCoordinator(SelectionTracker parent) {
        this.parent = parent;
    }

    public void setRequests(Request parentRequest, Request childRequest) {
        this.first = parentRequest;
        this.second = childRequest;
    }

    @Override
    public boolean hasSelection() {
        return parentIsAnyResourceSet() || isComplete();
    }

    @Override
    public boolean isComplete() {
        // For example, once first has its resource set this returns second's completion; until
        // then it returns first's.
        return (first.isResourceSet() ? second : first).isComplete();
    }

    @Override
    public void clear() {
        // first is always cleared, but second is cleared only while it is running.
        first.clear();
        if (second.isRunning()) {
            second.clear();
        }
    }

    @Override
    public boolean isFailed() {
        return (first.isResourceSet() ? second : first).isFailed();
    }

    @Override
    public boolean isResourceSet() {
        // True only when both requests have their resources set.
        return first.isResourceSet() && second.isResourceSet();
    }

    @Override
    public boolean toggle(Request request) {
        return parentCanNotifyStatusChanged() && isCoordinated(request);
    }

    @Override
    public void begin() {
        // Only first is started here; second waits for deselect.
        if (!first.isRunning()) {
            first.begin();
        }
    }

    public final boolean parentCanSetImage() {
        // With no parent, setting is always allowed.
        return parent == null || parent.isSelected(this);
    }

    public final boolean parentCanNotifyFailed() {
        return parent == null || parent.canSelect(this);
    }

    @Override
    public boolean isCancelled() {
        return (first.isResourceSet() ? second : first).isCancelled();
    }

    @Override
    public boolean isRunning() {
        return (first.isResourceSet() ? second : first).isRunning();
    }

    public final boolean parentIsAnyResourceSet() {
        return parent != null && parent.hasSelection();
    }

    @Override
    public void pause() {
        // first is paused only while its resource is not set, and second only while it is running.
        if (!first.isResourceSet()) {
            first.pause();
        }
        if (second.isRunning()) {
            second.pause();
        }
    }

    @Override
    public void select(Request resourceQueueEntry) {
        if (parent != null) {
            parent.select(this);
        }
    }

    @Override
    public boolean isSelected(Request resourceQueueEntry) {
        return parentCanSetImage() && isCoordinated(resourceQueueEntry);
    }

    @Override
    public boolean canSelect(Request resourceQueueEntry) {
        return parentCanNotifyFailed() && isCoordinated(resourceQueueEntry);
    }

    @Override
    public void deselect(Request requestQueueEntry) {
        // Any request other than second starts second, unless second is already running. Only
        // second's own deselect is passed up to the parent.
        if (!requestQueueEntry.equals(second)) {
            if (!second.isRunning()) {
                second.begin();
            }
            return;
        }

        if (parent != null) {
            parent.deselect(this);
        }
    }

    public final boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.toggle(this);
    }

    @Override
    public void recycle() {
        first.recycle();
        second.recycle();
    }

    public final boolean isCoordinated(Request request) {
        // first always qualifies, while second qualifies only after first's resource is set.
        return request.equals(first) || (first.isResourceSet() && request.equals(second));
    }

    @Override
    public boolean isEquivalentTo(Request o) {
        return o instanceof RequestCoordinator
                && first.isEquivalentTo(((RequestCoordinator) o).first)
                && second.isEquivalentTo(((RequestCoordinator) o).second);
    }
}
