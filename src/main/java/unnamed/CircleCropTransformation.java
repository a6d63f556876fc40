package unnamed;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * 将加载时的 Bitmap 裁剪为圆形
 */
public class CircleCropTransformation extends BitmapTransformation {

    /**
     * 写入缓存键的 Transformation ID
     */
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key.CHARSET);

    /**
     * 将 [toTransform] 图像裁剪为圆形
     *
     * @param pool      Glide 管理的 Bitmap 池
     * @param toTransform 要进行裁剪的源 Bitmap
     * @param outWidth  输出 Bitmap 的宽度
     * @param outHeight 输出 Bitmap 的高度
     * @return 经过圆形裁剪后的 Bitmap
     */
    @Override
    public Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to a circle at outWidth by outHeight, taking bitmaps from pool.
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal, so one cache entry serves every circle crop.
        return o instanceof CircleCropTransformation;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // These bytes must change whenever the output changes, or the disk cache returns old
        // crops.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, under which every instance is
        // equal.
        return 1101716364;
    }

}
