package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Config whose options can still be set.
 */
public final class MutableOptionsBundle implements Config {
    public final Map<String, Object> options = new LinkedHashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(String option, Object value) {
        options.put(option, value);
    }
}
