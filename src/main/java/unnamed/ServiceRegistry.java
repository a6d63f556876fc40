/*
 * Maps string keys to Releasable services. Registering under a used key replaces the old entry and
 * calls its onCleared; releaseAll calls clear on every service, then empties the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Service注册类
 */
public class ServiceRegistry {
    public final HashMap<String, Releasable> entries = new HashMap();

    public ServiceRegistry() {
    }

    public final void register(String keyName, Releasable service) {
        // put returns the previous value, so registering the same instance twice calls onCleared
        // on it although it stays registered.
        Releasable releasable = (Releasable) this.entries.put(keyName, service);
        if (releasable != null) {
            releasable.onCleared();
        }

    }

    public Set<String> getKeys() {
        // Returns a copy, so callers may iterate it while the registry changes.
        return new HashSet(this.entries.keySet());
    }

    public final Releasable lookup(String serviceName) {
        // Returns null for an unknown key.
        return (Releasable) this.entries.get(serviceName);
    }

    /**
     * 关闭所有的Servie服务
     */
    public final void releaseAll() {
        Iterator iterator = this.entries.values().iterator();

        while (iterator.hasNext()) {
            Releasable service = (Releasable) iterator.next();
            service.clear();
        }

        this.entries.clear();
    }
}
