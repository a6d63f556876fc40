/*
 * Holds integer constants named after view, tag and style identifiers. Because they are static
 * final ints set from literals, the values are inlined into the classes that use them at compile
 * time. Changing a value here therefore has no effect on those classes until they are recompiled.
 */
package unnamed;

/**
 * Has only static constants and no methods, so it serves purely as a namespace for these values.
 */
public final class ResourceIds {

    public static final int action_container = 2131165236;

    public static final int action_divider = 2131165238;

    public static final int action_image = 2131165239;

    public static final int action_text = 2131165245;

    public static final int actions = 2131165246;

    public static final int async = 2131165254;

    public static final int blocking = 2131165279;

    public static final int chronometer = 2131165377;

    public static final int forever = 2131165452;

    public static final int icon = 2131165472;

    public static final int icon_group = 2131165473;

    public static final int indicator_container = 2131165484;

    public static final int info = 2131165485;

    public static final int italic = 2131165487;

    public static final int line1 = 2131165593;

    public static final int line3 = 2131165594;

    public static final int normal = 2131165611;

    public static final int notification_background = 2131165612;

    public static final int notification_main_column = 2131165613;

    public static final int notification_main_column_container = 2131165614;

    public static final int right_icon = 2131165653;

    public static final int right_side = 2131165654;

    public static final int scroll_view = 2131165667;

    public static final int tag_transition_group = 2131165716;

    public static final int tag_unhandled_key_event_manager = 2131165717;

    public static final int tag_unhandled_key_listeners = 2131165718;

    public static final int text = 2131165719;

    public static final int text2 = 2131165720;

    public static final int time = 2131165728;

    public static final int title = 2131165731;

    public static final int title_container = 2131165735;

}
