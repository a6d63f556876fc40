package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A read-only copy of a MutableOptionsBundle.
 */
public final class ImmutableConfig implements Config {
    public final Map<String, Object> options;

    public ImmutableConfig(Map<String, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static Config from(MutableOptionsBundle bundle) {
        return new ImmutableConfig(bundle.options);
    }
}
