package unnamed;

/**
 * Camera quirk: the camera HAL can return corrupt JPEG images.
 */
public final class JpegHalCorruptImageQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        // The device list of this quirk is not among the pieces, so no camera matches.
        return false;
    }
}
