package unnamed;

/**
 * Camera quirk: YUV images can be shifted by one pixel.
 */
public final class YuvImageOnePixelShiftQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        // The device list of this quirk is not among the pieces, so no camera matches.
        return false;
    }
}
