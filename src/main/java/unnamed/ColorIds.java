/*
 * Declares named int constants and nothing else: no methods and no instance state. Most are
 * assigned inline as compile-time constants, while eight are blank finals set in the static
 * initializer at the end. In declaration order the values are all distinct and only increase, from
 * 0x7f040000 to 0x7f040073, though not every number in that range appears.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Final blocks subclassing,
 * but an instance can still be created; it carries no state.
 */
public final class ColorIds {
  /**
   * A constant expression makes this a compile-time constant that the compiler copies into any
   * class reading it. Changing the value here does not reach such classes until they are
   * recompiled.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f040000;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f040001;

  public static final int abc_btn_colored_borderless_text_material = 0x7f040002;

  public static final int abc_btn_colored_text_material = 0x7f040003;

  public static final int abc_color_highlight_material = 0x7f040004;

  /**
   * A blank static final must be assigned exactly once in the static initializer below, here to
   * 0x7f040005, or the class will not compile. Not being a compile-time constant, it is read at
   * run time, triggers this class's initialization, and cannot be a switch case label.
   */
  public static final int abc_decor_view_status_guard;

  public static final int abc_decor_view_status_guard_light;

  public static final int abc_hint_foreground_material_dark = 0x7f040007;

  public static final int abc_hint_foreground_material_light = 0x7f040008;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f040009;

  public static final int abc_primary_text_disable_only_material_light = 0x7f04000a;

  public static final int abc_primary_text_material_dark = 0x7f04000b;

  public static final int abc_primary_text_material_light = 0x7f04000c;

  public static final int abc_search_url_text = 0x7f04000d;

  public static final int abc_search_url_text_normal = 0x7f04000e;

  public static final int abc_search_url_text_pressed = 0x7f04000f;

  public static final int abc_search_url_text_selected = 0x7f040010;

  public static final int abc_secondary_text_material_dark = 0x7f040011;

  public static final int abc_secondary_text_material_light = 0x7f040012;

  /**
   * Starts a run of six blank finals that the static block sets to 0x7f040013 through 0x7f040018.
   * They fill the span between 0x7f040012 above and 0x7f040019 below.
   */
  public static final int abc_tint_btn_checkable;

  public static final int abc_tint_default;

  public static final int abc_tint_edittext;

  public static final int abc_tint_seek_thumb;

  public static final int abc_tint_spinner;

  public static final int abc_tint_switch_track;

  public static final int accent_material_dark = 0x7f040019;

  public static final int accent_material_light = 0x7f04001a;

  public static final int androidx_core_ripple_material_light = 0x7f04001b;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f04001c;

  public static final int background_floating_material_dark = 0x7f04001d;

  public static final int background_floating_material_light = 0x7f04001e;

  public static final int background_material_dark = 0x7f04001f;

  public static final int background_material_light = 0x7f040020;

  /**
   * The value skips from 0x7f040020 to 0x7f040022 here, so a field's value cannot be worked out
   * from its position in the list.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f040022;

  public static final int bright_foreground_disabled_material_light = 0x7f040023;

  public static final int bright_foreground_inverse_material_dark = 0x7f040024;

  public static final int bright_foreground_inverse_material_light = 0x7f040025;

  public static final int bright_foreground_material_dark = 0x7f040026;

  public static final int bright_foreground_material_light = 0x7f040027;

  public static final int button_material_dark = 0x7f040028;

  public static final int button_material_light = 0x7f040029;

  /**
   * Another jump, from 0x7f040029 to 0x7f040038; keep each value distinct when adding entries.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f040038;

  public static final int dim_foreground_disabled_material_light = 0x7f040039;

  public static final int dim_foreground_material_dark = 0x7f04003a;

  public static final int dim_foreground_material_light = 0x7f04003b;

  public static final int error_color_material_dark = 0x7f04003d;

  public static final int error_color_material_light = 0x7f04003e;

  public static final int foreground_material_dark = 0x7f04003f;

  public static final int foreground_material_light = 0x7f040040;

  public static final int highlighted_text_material_dark = 0x7f040042;

  public static final int highlighted_text_material_light = 0x7f040043;

  public static final int material_blue_grey_800 = 0x7f040045;

  public static final int material_blue_grey_900 = 0x7f040046;

  public static final int material_blue_grey_950 = 0x7f040047;

  public static final int material_deep_teal_200 = 0x7f040048;

  public static final int material_deep_teal_500 = 0x7f040049;

  public static final int material_grey_100 = 0x7f04004a;

  public static final int material_grey_300 = 0x7f04004b;

  public static final int material_grey_50 = 0x7f04004c;

  public static final int material_grey_600 = 0x7f04004d;

  public static final int material_grey_800 = 0x7f04004e;

  public static final int material_grey_850 = 0x7f04004f;

  public static final int material_grey_900 = 0x7f040050;

  public static final int notification_action_color_filter = 0x7f040053;

  public static final int notification_icon_bg_color = 0x7f040054;

  public static final int primary_dark_material_dark = 0x7f040056;

  public static final int primary_dark_material_light = 0x7f040057;

  public static final int primary_material_dark = 0x7f040058;

  public static final int primary_material_light = 0x7f040059;

  public static final int primary_text_default_material_dark = 0x7f04005a;

  public static final int primary_text_default_material_light = 0x7f04005b;

  public static final int primary_text_disabled_material_dark = 0x7f04005c;

  public static final int primary_text_disabled_material_light = 0x7f04005d;

  public static final int ripple_material_dark = 0x7f04005e;

  public static final int ripple_material_light = 0x7f04005f;

  public static final int secondary_text_default_material_dark = 0x7f040060;

  public static final int secondary_text_default_material_light = 0x7f040061;

  public static final int secondary_text_disabled_material_dark = 0x7f040062;

  public static final int secondary_text_disabled_material_light = 0x7f040063;

  public static final int switch_thumb_disabled_material_dark = 0x7f04006a;

  public static final int switch_thumb_disabled_material_light = 0x7f04006b;

  public static final int switch_thumb_material_dark = 0x7f04006c;

  public static final int switch_thumb_material_light = 0x7f04006d;

  public static final int switch_thumb_normal_material_dark = 0x7f04006e;

  public static final int switch_thumb_normal_material_light = 0x7f04006f;

  public static final int tooltip_background_dark = 0x7f040072;

  public static final int tooltip_background_light = 0x7f040073;

  static {
    // Runs once, when the class is initialized and before normal reads of these eight fields.
    // Moving a value into its declaration would make that field a compile-time constant, which is
    // then inlined into the classes that read it.
    abc_decor_view_status_guard = 0x7f040005;
    abc_decor_view_status_guard_light = 0x7f040006;
    abc_tint_btn_checkable = 0x7f040013;
    abc_tint_default = 0x7f040014;
    abc_tint_edittext = 0x7f040015;
    abc_tint_seek_thumb = 0x7f040016;
    abc_tint_spinner = 0x7f040017;
    abc_tint_switch_track = 0x7f040018;
  }
}
