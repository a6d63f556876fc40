/*
 * Manages image requests against a lifecycle and the network state. The constructor registers
 * itself and a connectivity monitor through the lifecycle's onResourceFailed and registers with
 * Glide; onDestroy reverses these steps through onResourceReady and unregisterRequestManager.
 * onStart and onStop resume and pause the RequestTracker and pass the call on to TargetTracker.
 * Regaining connectivity restarts the tracked requests.
 */
package unnamed;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public class RequestManager implements Controllable {
    /**
     * Locked Bitmap decode options that asBitmap applies to each builder it creates.
     */
    public static final RequestOptions defaultOptions;
    /**
     * Performs the lifecycle registration on the main thread when the manager is built on another
     * thread; onDestroy removes it from the handler in case it is still pending.
     */
    public final Runnable addSelfToLifecycle = new Runnable() {
        @Override
        public void run() {
            lifecycle.onResourceFailed(RequestManager.this);
        }
    };
    public final ConnectivityMonitor connectivityMonitor;
    public final Context context;
    public final Glide glide;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ResourceListener lifecycle;
    public RequestOptions requestOptions;
    public final TargetTracker targetTracker = new TargetTracker();
    public final RequestTracker tracker;
    public final RequestManagerTreeNode treeNode;

    public static class ConnectivityListenerImpl implements ConnectivityMonitor.ConnectivityListener {
        public final RequestTracker tracker;

        public ConnectivityListenerImpl(RequestTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public void onConnectivityChanged(boolean isConnected) {
            // Only a regained connection acts; losing the connection leaves requests as they are.
            if (isConnected) {
                this.tracker.restartRequests();
            }
        }
    }

    static {
        RequestOptions options = RequestOptions.decodeTypeOf(Bitmap.class);
        options.lock();
        defaultOptions = options;
        RequestOptions.decodeTypeOf(GifDrawable.class).lock();
        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true);
    }

    public RequestManager(Glide glide, ResourceListener lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this(glide, lifecycle, treeNode, new RequestTracker(), glide.getConnectivityMonitorFactory(), context);
    }

    public RequestManager(Glide glide, ResourceListener lifecycle, RequestManagerTreeNode treeNode, RequestTracker requestTracker, ConnectivityMonitorFactory factory, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.tracker = requestTracker;
        this.context = context;
        this.connectivityMonitor = factory.build(context.getApplicationContext(), new ConnectivityListenerImpl(requestTracker));
        // Registering with the lifecycle has to happen on the main thread
        if (Util.isOnBackgroundThread()) {
            this.mainHandler.post(this.addSelfToLifecycle);
        } else {
            lifecycle.onResourceFailed(this);
        }
        // The connectivity monitor is registered at once on the calling thread, unlike the manager
        // itself.
        lifecycle.onResourceFailed(this.connectivityMonitor);
        applyRequestOptions(glide.getGlideContext().getDefaultRequestOptions());
        glide.registerRequestManager(this);
    }

    public void applyRequestOptions(RequestOptions newOptions) {
        // Cloning detaches the stored options from the caller's instance, and autoClone makes
        // later changes produce a copy instead of altering the stored options.
        RequestOptions requestOptions = newOptions.clone();
        requestOptions.autoClone();
        this.requestOptions = requestOptions;
    }

    @Override
    public void onStart() {
        resumeRequests();
        this.targetTracker.onStart();
    }

    public final void untrack(Target2<?> target) {
        // Tries three owners in turn: this manager's tracker, then Glide's other managers. Only if
        // neither claims the target and it still has a request does this code detach and clear the
        // request itself.
        if (!removeFromTracker(target) && !this.glide.removeFromManagers(target) && target.getRequest() != null) {
            Request request = target.getRequest();
            // The target is detached before clear, so it no longer refers to the cleared request.
            target.setRequest(null);
            request.clear();
        }
    }

    public RequestBuilder<Bitmap> asBitmap() {
        RequestBuilder<Bitmap> builder = as(Bitmap.class);
        builder.apply(defaultOptions);
        return builder;
    }

    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public void pauseRequests() {
        // Must run on the main thread; assertMainThread throws otherwise, as it does in
        // resumeRequests.
        Util.assertMainThread();
        this.tracker.pauseAllRequests();
    }

    public void resumeRequests() {
        Util.assertMainThread();
        this.tracker.resumeRequests();
    }

    @Override
    public void onStop() {
        pauseRequests();
        this.targetTracker.onStop();
    }

    @Override
    public String toString() {
        return super.toString() + "{tracker=" + this.tracker + ", treeNode=" + this.treeNode + "}";
    }

    @Override
    public void onDestroy() {
        // Targets are told of the destruction first, then each one's request is cleared, then both
        // trackers are emptied before this manager unregisters from the lifecycle and from Glide.
        this.targetTracker.onDestroy();
        for (Target2 target : this.targetTracker.getAll()) {
            clear(target);
        }
        this.targetTracker.clear();
        this.tracker.clearRequests();
        this.lifecycle.onResourceReady(this);
        this.lifecycle.onResourceReady(this.connectivityMonitor);
        // Drops a registration still queued by a background-thread constructor, so it cannot run
        // after destruction.
        this.mainHandler.removeCallbacks(this.addSelfToLifecycle);
        this.glide.unregisterRequestManager(this);
    }

    public boolean removeFromTracker(Target2<?> target) {
        Request request = target.getRequest();
        // A target with no request counts as handled.
        if (request == null) {
            return true;
        }
        // false means this tracker does not own the request, which lets untrack ask Glide's other
        // managers.
        if (!this.tracker.clearRequest(request)) {
            return false;
        }
        this.targetTracker.untrack(target);
        target.setRequest(null);
        return true;
    }

    public <T> TransitionOptions<?, T> getTransitionOptions(Class<T> transcodeClass) {
        return this.glide.getGlideContext().getDefaultTransitionOptions(transcodeClass);
    }

    public RequestBuilder<Drawable> load(String model) {
        RequestBuilder<Drawable> builder = asDrawable();
        builder.load(model);
        return builder;
    }

    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder(this.glide, this, resourceClass, this.context);
    }

    public void clear(final Target2<?> target) {
        // A null target is ignored. Off the main thread, clear posts itself to the main handler,
        // so untrack always runs on the main thread.
        if (target != null) {
            if (Util.isOnMainThread()) {
                untrack(target);
            } else {
                this.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        clear(target);
                    }
                });
            }
        }
    }

    public void track(Target2<?> target, Request request) {
        // The target is recorded before its request is started through the tracker.
        this.targetTracker.track(target);
        this.tracker.runRequest(request);
    }
}
