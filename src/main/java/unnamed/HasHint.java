package unnamed;

/**
 * Supplies hint text.
 */
public interface HasHint {
    /**
     * @return the hint text
     */
    CharSequence getHint();
}
