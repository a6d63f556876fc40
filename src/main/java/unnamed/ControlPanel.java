package unnamed;

/**
 * The controller a StateHolder holds.
 */
public interface ControlPanel {
}
