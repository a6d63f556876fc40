package unnamed;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of data to decode resources from.
 * @param <Z> The type of decoded resources.
 */
public interface ResourceDecoder<T, Z> {


    /**
     * 显示解析图片
     * @param source    解析源
     * @param width     期望宽度
     * @param height    期望高度
     * @param options   选项
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;

    /**
     * 返回是否可以解析
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
