package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds a ModelLoader for one model and data type.
 */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);
}
