package unnamed;
import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * 文件解析器接口，以 Key 为索引处理文件
 */
public interface FileResolver {

    /**
     * 对文件进行处理的回调接口
     */
    interface FileFilterCallback {

        /**
         * 处理给定的文件
         *
         * @param file 要处理的文件
         * @return 处理结果
         */
        boolean accept(File file);
    }

    /**
     * 创建 {@link FileResolver} 的工厂接口
     */
    interface Factory {

        /**
         * 创建并返回一个 {@link FileResolver} 实例
         *
         * @return FileResolver 实例
         */
        FileResolver build();
    }

    /**
     * 根据 Key 获取对应的文件
     *
     * @param key 要查找的文件的 Key
     * @return 对应的文件
     */
    File getFile(Key key);

    /**
     * 根据 Key 处理对应的文件，并交由 {@link FileFilterCallback} 处理
     *
     * @param key      文件的 Key
     * @param callback 文件处理回调
     */
    void fetchFile(Key key, FileFilterCallback callback);
}
