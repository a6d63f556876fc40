/*
 * Combines two requests, first and next, into one Request and is the SelectionTracker both report
 * to. begin starts next before first. Most status queries answer from first, while completion and
 * failure count either one. isSelected and toggle allow only first, and canSelect allows next only
 * while first is incomplete; each also asks the optional parent, and a null parent means no
 * restriction. setRequests must run before the methods that call the two requests.
 */
package unnamed;

public class RequestPair implements SelectionTracker, Request {
    public Request first, next;
    public final SelectionTracker parent;
    public boolean requestRunning;

    public RequestPair() {
        this(null);
    }

    public void setRequests(Request first, Request next) {
        this.first = first;
        this.next = next;
    }

    public RequestPair(SelectionTracker parent) {
        this.parent = parent;
    }

    @Override
    public boolean hasSelection() {
        // True when the parent reports a selection or either child is complete.
        return parentIsAnyResourceSet() || isComplete();
    }

    @Override
    public boolean isSelected(Request request) {
        // Only first qualifies, and only while nothing in this pair or above it holds a selection.
        return parentCanSetImage() && request.equals(first) && !hasSelection();
    }

    @Override
    public void clear() {
        requestRunning = false;
        next.clear();
        first.clear();
    }

    @Override
    public boolean canSelect(Request request) {
        return parentCanNotifyStatusChanged()
            && (request.equals(first) || !first.isComplete());
    }

    @Override
    public void select(Request request) {
        // Calls coming from next are ignored. Otherwise the parent is notified and next is cleared
        // unless it has completed, since a completed next may still be displayed.
        if (request.equals(next)) {
            return;
        }
        if (parent != null) {
            parent.select(this);
        }
        if (!next.isComplete()) {
            next.clear();
        }
    }

    @Override
    public void deselect(Request request) {
        // Only first's deselect is passed up, with this pair as the request.
        if (request.equals(first)) {
            if (parent != null) {
                parent.deselect(this);
            }
        }
    }

    @Override
    public boolean toggle(Request request) {
        return parentCanNotifyCleared() && request.equals(first);
    }

    @Override
    public boolean isCancelled() {
        return first.isCancelled();
    }

    @Override
    public boolean isComplete() {
        return first.isComplete() || next.isComplete();
    }

    @Override
    public boolean isResourceReady() {
        return first.isResourceReady();
    }

    @Override
    public boolean hasFailed() {
        return first.hasFailed() || next.hasFailed();
    }

    @Override
    public void begin() {
        requestRunning = true;
        // next starts only if first has not failed and next is not already running.
        if (!first.hasFailed() && !next.isRunning()) {
            next.begin();
        }
        // requestRunning is checked again because starting next may lead to clear or pause on this
        // pair, which resets it; then first is not started.
        if (requestRunning && !first.isRunning()) {
            first.begin();
        }
    }

    @Override
    public boolean isRunning() {
        return first.isRunning();
    }

    @Override
    public void pause() {
        requestRunning = false;
        first.pause();
        next.pause();
    }

    @Override
    public void recycle() {
        first.recycle();
        next.recycle();
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (other instanceof RequestPair) {
            RequestPair that = (RequestPair) other;
            // Pairs match when both children match pairwise, where null matches only null.
            return (this.first == null ? that.first == null : this.first.isEquivalentTo(that.first)) &&
                    (this.next == null ? that.next == null : this.next.isEquivalentTo(that.next));
        }
        return false;
    }

    public final boolean parentCanSetImage() {
        return parent == null || parent.isSelected(this);
    }

    public final boolean parentIsAnyResourceSet() {
        return parent != null && parent.hasSelection();
    }

    public final boolean parentCanNotifyCleared() {
        return parent == null || parent.toggle(this);
    }

    public final boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canSelect(this);
    }
}
