package unnamed;

/**
 * Bar widths of the ITF digits 0-9 (1 narrow, 3 wide).
 */
public final class PatternTables {
    public static final int[][] DIGIT_WIDTHS = {
            {1, 1, 3, 3, 1},
            {3, 1, 1, 1, 3},
            {1, 3, 1, 1, 3},
            {3, 3, 1, 1, 1},
            {1, 1, 3, 1, 3},
            {3, 1, 3, 1, 1},
            {1, 3, 3, 1, 1},
            {1, 1, 1, 3, 3},
            {3, 1, 1, 3, 1},
            {1, 3, 1, 3, 1}
    };
}
