package unnamed;

/**
 * Base of the fixed value tables; items is the table ArrayBackedAdapter counts.
 */
public class AdapterItems {
    public static int[] items = {};
}
