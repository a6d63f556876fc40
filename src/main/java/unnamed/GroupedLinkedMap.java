package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Values grouped by key; removeLast takes from the group used longest ago.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    public final LinkedHashMap<K, List<V>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public void put(K key, V value) {
        List<V> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
        } else {
            key.offer();
        }
        values.add(value);
    }

    public V get(K key) {
        List<V> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
        } else {
            key.offer();
        }
        return values.isEmpty() ? null : values.remove(values.size() - 1);
    }

    public V removeLast() {
        Iterator<Map.Entry<K, List<V>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, List<V>> entry = iterator.next();
            List<V> values = entry.getValue();
            if (!values.isEmpty()) {
                return values.remove(values.size() - 1);
            }
            iterator.remove();
            entry.getKey().offer();
        }
        return null;
    }

    @Override
    public String toString() {
        return "GroupedLinkedMap( " + groups + " )";
    }
}
