/*
 * A Glide model loader that passes each model through unchanged as its own data. The factory
 * always builds the shared loader, and the loader pairs a key made from the model with a fetcher
 * that delivers the model at once. The loader and the factory are each one shared instance, cast
 * to whatever type the caller asks for, which works because neither stores anything that depends
 * on Model.
 */
package unnamed;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

import androidx.annotation.NonNull;

public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {

    public static class UnitModelLoaderFactory<Model>
            implements ModelLoaderFactory<Model, Model> {
        public static final UnitModelLoaderFactory<?> INSTANCE = new UnitModelLoaderFactory();

        @SuppressWarnings({"WeakerAccess", "unchecked"})
        @Deprecated
        public UnitModelLoaderFactory() {
        }

        @SuppressWarnings("unchecked")
        public static <T> UnitModelLoaderFactory<T> getInstance() {
            return (UnitModelLoaderFactory<T>) INSTANCE;
        }

        @SuppressWarnings({"unchecked", "WeakerAccess"})
        @NonNull
        @Override
        public ModelLoader<Model, Model> build(
                @NonNull final MultiModelLoaderFactory multiFactory) {
            return UnitModelLoader.getInstance();
        }
    }

    public static class UnitFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        public UnitFetcher(final Model model) {
            this.model = model;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a subclass instance reports the
            // subclass rather than the declared type.
            return (Class<Model>) model.getClass();
        }

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(
                @NonNull final Priority priority,
                @NonNull final DataCallback<? super Model> callback) {
            // Delivers the model synchronously on the calling thread. With nothing opened, cancel
            // and cleanup have no work to do.
            callback.onDataReady(model);
        }
    }

    public static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    @Deprecated
    public UnitModelLoader() {
    }

    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoader<T> getInstance() {
        return (UnitModelLoader<T>) INSTANCE;
    }

    @Override
    public LoadData<Model> buildLoadData(
            @NonNull final Model model,
            final int width,
            final int height,
            @NonNull final Options options) {
        // The key is built from the model alone; width, height and options play no part in it.
        return new LoadData<>(new ObjectKey(model), new UnitFetcher<>(model));
    }

    @Override
    public boolean handles(@NonNull final Model model) {
        // Accepts every model, so the loader takes on any model of the type it is registered for.
        return true;
    }
}
