package unnamed;

/**
 * Device quirk: zero-shutter-lag has to be switched per capture mode.
 */
public final class ZslQuirk implements CameraQuirk {
}
