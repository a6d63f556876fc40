package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A resource handed out by the engine, with the key and listener it is released to.
 */
public class EngineResource<Z> implements Resource<Z> {
    public final Resource<Z> resource;
    public final boolean isCacheable;
    public final boolean isRecyclable;
    public Key key;
    public ResourceListener listener;

    public EngineResource(Resource<Z> resource, boolean isCacheable, boolean isRecyclable) {
        this.resource = resource;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
    }

    public synchronized void setResourceListener(Key key, ResourceListener listener) {
        this.key = key;
        this.listener = listener;
    }

    public Resource<Z> getResource() {
        return resource;
    }

    public boolean isCacheable() {
        return isCacheable;
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        if (isRecyclable) {
            resource.recycle();
        }
    }

    public interface ResourceListener {
        void onResourceReleased(Key key, EngineResource<?> resource);
    }
}
