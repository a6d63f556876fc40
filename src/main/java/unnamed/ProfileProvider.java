package unnamed;

/**
 * Camera quirk of legacy cameras: camcorder profile sizes must be checked against the camera's
 * output sizes.
 */
public final class ProfileProvider implements CameraQuirk {
    public final CameraCharacteristicsCompat characteristics;

    public ProfileProvider(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        return characteristics.isLegacy();
    }
}
