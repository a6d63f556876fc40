package unnamed;

/**
 * Camera quirk: still images can come out washed out.
 */
public final class ImageCaptureWashedOutImageQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        // The device list of this quirk is not among the pieces, so no camera matches.
        return false;
    }
}
