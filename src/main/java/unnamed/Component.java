package unnamed;

/**
 * A part ComponentProvider hands out.
 */
public interface Component {
}
