package unnamed;

/**
 * Camera quirk: the flash fires too late for the capture.
 */
public final class FlashTooSlowQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        // The device list of this quirk is not among the pieces, so no camera matches.
        return false;
    }
}
