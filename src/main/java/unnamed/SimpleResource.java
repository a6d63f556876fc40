/*
 * Holds any non-null object as a Glide Resource with a fixed size of 1 and no recycling work. The
 * reported class is the value's runtime class, which may be a subclass of T.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
    public final T value;

    public SimpleResource(T value) {
        Preconditions.checkNotNull(value);
        this.value = value;
    }

    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public void recycle() {
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
