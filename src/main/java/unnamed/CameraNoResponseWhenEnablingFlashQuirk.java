package unnamed;

/**
 * Camera quirk: the camera can stop responding when the flash is enabled.
 */
public final class CameraNoResponseWhenEnablingFlashQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        // The device list of this quirk is not among the pieces, so no camera matches.
        return false;
    }
}
