package unnamed;

/**
 * Camera quirk: auto-focus regions must be flipped horizontally.
 */
public final class AfRegionFlipHorizontallyQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        // The device list of this quirk is not among the pieces, so no camera matches.
        return false;
    }
}
