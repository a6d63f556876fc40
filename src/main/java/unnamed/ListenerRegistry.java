/*
 * Keeps a list of ImageHeaderParser objects whose add and get hold the instance lock; getListeners
 * returns the live list, not a copy.
 */
package unnamed;
import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
  public final List<ImageHeaderParser> listeners = new ArrayList<>();

  public synchronized List<ImageHeaderParser> getListeners() {
    return listeners;
  }

  public synchronized void addListener(ImageHeaderParser listener) {
    listeners.add(listener);
  }
}
