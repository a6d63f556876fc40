/*
 * Base list adapter whose item count always equals the length of the shared AdapterItems.items
 * array.
 */
package unnamed;
import android.widget.BaseAdapter;

public abstract class ArrayBackedAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        return AdapterItems.items.length;
    }
}
