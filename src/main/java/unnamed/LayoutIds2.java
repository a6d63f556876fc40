/*
 * Holds layout resource ids as int constants, one for a picker dialog and the rest for
 * notification templates and actions.
 */
package unnamed;

public final class LayoutIds2 {
    /**
     * Because this field is assigned in the static block, it is not a compile-time constant, so
     * other classes read it at run time; the fields with literal initializers are constants that
     * Java copies into the classes that use them.
     */
    public static final int dialog_pickerview_default;
    public static final int notification_action = 2131361933;
    public static final int notification_action_tombstone = 2131361934;
    public static final int notification_media_action = 2131361935;
    public static final int notification_media_cancel_action = 2131361936;
    public static final int notification_template_big_media = 2131361937;
    public static final int notification_template_big_media_custom = 2131361938;
    public static final int notification_template_big_media_narrow = 2131361939;
    public static final int notification_template_big_media_narrow_custom = 2131361940;
    public static final int notification_template_custom_big = 2131361941;
    public static final int notification_template_icon_group = 2131361942;
    public static final int notification_template_lines_media = 2131361943;
    public static final int notification_template_media = 2131361944;
    public static final int notification_template_media_custom = 2131361945;
    public static final int notification_template_part_chronometer = 2131361946;
    public static final int notification_template_part_time = 2131361947;

    static {
        dialog_pickerview_default = 2131361892;
    }
}
