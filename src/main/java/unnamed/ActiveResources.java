/*
 * Tracks resources that are in use, by key, through weak references, so a resource can be found
 * again while something still holds it. activate stores a new reference and releases any it
 * replaces, deactivate removes and releases, and get returns the referent or drops the entry if it
 * was already collected. The first activate creates a reference queue and a background thread that
 * blocks on it and posts each collected reference to a main-thread handler, which calls
 * cleanupReference. That removes the map entry and, if the reference kept the underlying resource,
 * passes a fresh wrapper to the resource listener, so setResourceListener must be called first.
 */
package unnamed;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.annotation.Nullable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ActiveResources {

  // Message 1 asks the main thread to clean up a collected reference.
  public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
    @Override
    public boolean handleMessage(Message message) {
      // Only message 1 is handled; returning false for any other lets the Handler's own
      // handleMessage run.
      if (message.what == 1) {
        cleanupReference((ResourceWeakReference) message.obj);
        return true;
      }
      return false;
    }
  });

  public final Map<Key, ResourceWeakReference> activeResources = new HashMap<>();
  /**
   * When false, no reference keeps its underlying Resource, so a collected entry is only dropped
   * and never handed to the listener.
   */
  public final boolean cacheEnabled;

  public EngineResource.ResourceListener resourceListener;
  public ReferenceQueue<EngineResource<?>> referenceQueue;
  public Thread cleanupThread;
  public volatile boolean shutdown;
  public volatile CleanupListener cleanupListener;

  public ActiveResources(boolean cacheEnabled) {
    this.cacheEnabled = cacheEnabled;
  }

  /**
   * Sets the listener to notify when contents inside of an {@link EngineResource} become
   * inactive.
   */
  public void setResourceListener(EngineResource.ResourceListener listener) {
    resourceListener = listener;
  }

  @Nullable
  public EngineResource<?> get(Key key) {
    ResourceWeakReference activeRef = activeResources.get(key);
    if (activeRef == null) {
      return null;
    }

    EngineResource<?> active = activeRef.get();
    // The referent was collected but the queue may not have delivered it yet, so the stale entry
    // is removed here and null is returned.
    if (active == null) {
      cleanupReference(activeRef);
    }
    return active;
  }

  public void activate(Key key, EngineResource<?> resource) {
    ResourceWeakReference toPut =
        new ResourceWeakReference(key, resource, getReferenceQueue(), cacheEnabled);
    ResourceWeakReference removed = activeResources.put(key, toPut);
    // release nulls the kept resource and clears the referent; a cleared reference is not
    // enqueued, so the replaced entry won't come back through the cleanup thread.
    if (removed != null) {
      removed.release();
    }
  }

  public final ReferenceQueue<EngineResource<?>> getReferenceQueue() {
    // The queue and its thread are created lazily, once, on the first activate.
    if (referenceQueue == null) {
      referenceQueue = new ReferenceQueue<EngineResource<?>>();
      cleanupThread =
          new Thread(
              new Runnable() {
                @Override
                public void run() {
                  Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                  cleanReferenceQueue();
                }
              },
              "glide-active-resources");
      cleanupThread.start();
    }
    return referenceQueue;
  }

  public void deactivate(Key key) {
    ResourceWeakReference removed = activeResources.remove(key);
    if (removed != null) {
      removed.release();
    }
  }

  public void cleanupReference(ResourceWeakReference ref) {
    // Runs on the main thread because the cleanup thread reaches it only through the handler.
    Util.assertMainThread();
    activeResources.remove(ref.key);

    // Nothing to hand back when retention was not allowed or release() already nulled the
    // resource.
    if (!ref.cacheable || ref.resource == null) {
      return;
    }

    EngineResource<?> newResource =
        new EngineResource<>(ref.resource, /*isCacheable=*/ true, /*isRecyclable=*/ false);
    newResource.setResourceListener(ref.key, resourceListener);
    resourceListener.onResourceReleased(ref.key, newResource);
  }

  public void cleanReferenceQueue() {
    while (!shutdown) {
      try {
        // remove() blocks until the collector enqueues a reference; shutdown is checked only
        // between calls.
        ResourceWeakReference ref = (ResourceWeakReference) referenceQueue.remove();
        handler.obtainMessage(1, ref).sendToTarget();
        // The volatile field is read once so the null check and the call use the same listener.
        CleanupListener listener = cleanupListener;
        if (listener != null) {
          listener.onCleaned();
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
    public final Key key;
    public final boolean cacheable;

    public Resource<?> resource;

    public ResourceWeakReference(
        Key key,
        EngineResource<?> referent,
        ReferenceQueue<? super EngineResource<?>> queue,
        boolean isActiveResourceRetentionAllowed) {
      super(referent, queue);
      this.key = Preconditions.checkNotNull(key);
      // The resource is held strongly only when both flags are true; a cacheable referent with
      // caching disabled keeps null.
      this.resource =
          referent.isCacheable() && isActiveResourceRetentionAllowed
              ? Preconditions.checkNotNull(referent.getResource())
              : null;
      cacheable = referent.isCacheable();
    }

    public void release() {
      resource = null;
      clear();
    }
  }

  public interface CleanupListener {
    void onCleaned();
  }
}
