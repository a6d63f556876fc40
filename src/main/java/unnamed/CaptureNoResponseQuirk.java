package unnamed;

/**
 * Camera quirk: a capture request can get no response.
 */
public final class CaptureNoResponseQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        // The device list of this quirk is not among the pieces, so no camera matches.
        return false;
    }
}
