package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Binds image requests to a ResourceListener: onStart resumes them, onStop pauses them, onDestroy
 * clears every target and unregisters.
 */
public class RequestManager implements Controllable {
    public static final RequestOptions defaultOptions;
    public final Runnable addSelfToLifecycle = new Runnable() {
        @Override
        public void run() {
            lifecycle.addListener(RequestManager.this);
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
            if (isConnected) {
                this.tracker.c();
            }
        }
    }

    static {
        RequestOptions options = RequestOptions.decodeTypeOf(Bitmap.class);
        options.D();
        defaultOptions = options;
        RequestOptions.decodeTypeOf(GifDrawable.class).D();
        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.b).priority(Priority.LOW).a(true);
    }

    public RequestManager(Glide glide, ResourceListener lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this(glide, lifecycle, treeNode, new RequestTracker(), glide.d(), context);
    }

    public RequestManager(Glide glide, ResourceListener lifecycle, RequestManagerTreeNode treeNode, RequestTracker requestTracker, ConnectivityMonitorFactory factory, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.tracker = requestTracker;
        this.context = context;
        this.connectivityMonitor = factory.build(context.getApplicationContext(), new ConnectivityListenerImpl(requestTracker));
        // Registering with the lifecycle has to happen on the main thread
        if (BitmapUtil.isOnBackgroundThread()) {
            this.mainHandler.post(this.addSelfToLifecycle);
        } else {
            lifecycle.addListener(this);
        }
        // Unlike the self registration above, the connectivity monitor is added at once on
        // whatever thread runs the constructor; onDestroy removes it again.
        lifecycle.addListener(this.connectivityMonitor);
        applyRequestOptions(glide.f().b());
        glide.a(this);
    }

    public void applyRequestOptions(RequestOptions newOptions) {
        RequestOptions requestOptions = newOptions.clone();
        requestOptions.a();
        this.requestOptions = requestOptions;
    }

    @Override
    public void onStart() {
        resumeRequests();
        this.targetTracker.onStart();
    }

    public final void untrack(Target2<?> target) {
        // Clears the request directly only when neither this manager nor glide's managers took the
        // target and it still holds a request.
        if (!removeFromTracker(target) && !this.glide.removeFromManagers(target) && target.getRequest() != null) {
            Request request = target.getRequest();
            target.setRequest(null);
            request.clear();
        }
    }

    public RequestBuilder<Bitmap> asBitmap() {
        RequestBuilder<Bitmap> builder = as(Bitmap.class);
        // Every bitmap request starts from the shared defaultOptions built in the static block.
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
        BitmapUtil.assertMainThread();
        this.tracker.b();
    }

    public void resumeRequests() {
        BitmapUtil.assertMainThread();
        this.tracker.d();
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
        this.targetTracker.onDestroy();
        for (Target2 target : this.targetTracker.e()) {
            clear(target);
        }
        this.targetTracker.d();
        this.tracker.a();
        this.lifecycle.removeListener(this);
        this.lifecycle.removeListener(this.connectivityMonitor);
        // Drops a registration still queued by a background-thread constructor, so a destroyed
        // manager is never added to the lifecycle afterwards.
        this.mainHandler.removeCallbacks(this.addSelfToLifecycle);
        this.glide.b(this);
    }

    public boolean removeFromTracker(Target2<?> target) {
        Request request = target.getRequest();
        if (request == null) {
            // A target without a request counts as removed, so untrack stops there.
            return true;
        }
        if (!this.tracker.a(request)) {
            // On false the target stays tracked here and untrack goes on to glide's other
            // managers.
            return false;
        }
        this.targetTracker.b(target);
        target.setRequest(null);
        return true;
    }

    public <T> BaseRequestBuilder<?, T> getTransitionOptions(Class<T> transcodeClass) {
        return this.glide.f().getDefaultTransitionOptions(transcodeClass);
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
        if (target != null) {
            // Null targets are ignored; off the main thread the call is reposted and re-enters
            // clear there, so untrack only ever runs on the main thread.
            if (BitmapUtil.isOnMainThread()) {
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
        // Target and request are recorded together; removeFromTracker undoes both.
        this.targetTracker.a(target);
        this.tracker.b(request);
    }
}
