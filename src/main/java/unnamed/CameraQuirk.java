package unnamed;

/**
 * Marks a type as a camera quirk, a known misbehaviour that needs a workaround.
 */
public interface CameraQuirk {
}
