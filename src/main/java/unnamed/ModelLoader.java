package unnamed;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

import java.util.Collections;
import java.util.List;

/**
 * 将任意类型的 model 转换为可加载数据的工厂
 *
 * @param <Model> 该 ModelLoader 能够处理的模型类型
 * @param <Data>  加载的数据类型
 */
public interface ModelLoader<Model, Data> {
    /**
     * 包装实际需要加载的数据的容器类
     *
     * @param <Data> 加载数据的类型
     */
    class LoadData<Data> {

        /**
         * 数据源的标识符
         */
        public final Key sourceKey;

        /**
         * 替代标识符列表
         */
        public final List<Key> alternateKeys;

        /**
         * 获取数据的 {@link DataFetcher} 实例
         */
        public final DataFetcher<Data> fetcher;

        /**
         * Without alternates, the key list is an empty immutable list.
         */
        public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        /**
         * Each argument passes through Preconditions.checkNotNull before it is stored.
         */
        public LoadData(Key sourceKey, List<Key> alternateKeys, DataFetcher<Data> fetcher) {
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }


    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);
}
