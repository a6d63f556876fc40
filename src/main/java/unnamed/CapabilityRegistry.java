package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the quirks that apply to one camera.
 */
public final class CapabilityRegistry {
    public final List<CameraQuirk> quirks;

    public CapabilityRegistry(List<CameraQuirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public <T extends CameraQuirk> T get(Class<T> quirkClass) {
        for (CameraQuirk quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }

    public boolean contains(Class<? extends CameraQuirk> quirkClass) {
        return get(quirkClass) != null;
    }
}
