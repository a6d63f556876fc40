/*
 * Integer ids for the classics arrow, progress and title views.
 */
package unnamed;

public final class ClassicsIds {
    public static final int srl_classics_arrow = 2131165696;
    public static final int srl_classics_progress = 2131165697;
    public static final int srl_classics_title = 2131165698;
}
