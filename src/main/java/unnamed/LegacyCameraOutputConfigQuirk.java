package unnamed;

/**
 * Camera quirk: legacy cameras can fail on output configurations.
 */
public final class LegacyCameraOutputConfigQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        return characteristics.isLegacy();
    }
}
