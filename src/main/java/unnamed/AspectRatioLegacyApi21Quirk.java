package unnamed;

/**
 * Camera quirk: legacy cameras on API 21 report a wrong preview aspect ratio.
 */
public final class AspectRatioLegacyApi21Quirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        return characteristics.isLegacy() && android.os.Build.VERSION.SDK_INT == 21;
    }
}
