/*
 * Exposes a fixed table of ten int values in the order listed, which is not sorted.
 */
package unnamed;

public final class SupportedSizeConstants extends AdapterItems {
    public static final int[] sizes = new int[]{
            56,
            52,
            50,
            49,
            44,
            38,
            35,
            42,
            41,
            37,
    };
}
