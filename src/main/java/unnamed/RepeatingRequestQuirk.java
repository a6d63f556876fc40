package unnamed;

/**
 * Camera quirk: a session can get stuck until its repeating request has started.
 */
public final class RepeatingRequestQuirk implements CameraQuirk {

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        // The device list of this quirk is not among the pieces, so no camera matches.
        return false;
    }
}
