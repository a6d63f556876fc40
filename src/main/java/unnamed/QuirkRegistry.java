package unnamed;

import java.util.Collections;

/**
 * Quirks of the device as a whole. No device check is among the camera pieces, so none is
 * registered and get returns null.
 */
public final class QuirkRegistry {
    public static final CapabilityRegistry QUIRKS = new CapabilityRegistry(Collections.emptyList());

    public static <T extends CameraQuirk> T get(Class<T> quirkClass) {
        return QUIRKS.get(quirkClass);
    }
}
