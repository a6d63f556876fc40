package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;
import java.util.Map;

/**
 * In-memory key of one load: equal when every part that shapes the result is equal.
 */
public class EngineKey implements Key {
    public final Object model;
    public final Key signature;
    public final int width;
    public final int height;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final Options options;

    public EngineKey(Object model, Key signature, int width, int height,
                     Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass,
                     Class<?> transcodeClass, Options options) {
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EngineKey)) {
            return false;
        }
        EngineKey other = (EngineKey) o;
        return model.equals(other.model) && signature.equals(other.signature) && width == other.width
                && height == other.height && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass) && transcodeClass.equals(other.transcodeClass)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        int result = model.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + transformations.hashCode();
        result = 31 * result + resourceClass.hashCode();
        result = 31 * result + transcodeClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    /** Memory-cache key only; it never goes into a disk cache key. */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        throw new UnsupportedOperationException();
    }
}
