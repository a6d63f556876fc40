/*
 * Declares a pool that accepts bitmaps through put and returns bitmaps for a requested width,
 * height and config.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {

  void put(Bitmap bitmap);

  Bitmap get(int width, int height, Bitmap.Config config);

  Bitmap getDirty(int width, int height, Bitmap.Config config);

  void clearMemory();

  void trimMemory(int level);
}
