/*
 * Holds one fixed integer constant for use elsewhere.
 */
package unnamed;

public final class SmartRefreshIds {
    public static final int srl_classics_footer = 2131361953;
}
