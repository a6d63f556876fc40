/*
 * Integer constants naming layout resources, each marked @LayoutRes so lint flags them if they are
 * passed where another resource type is expected.
 */
package unnamed;

import androidx.annotation.LayoutRes;

/**
 * The values are static final literals, so the compiler inlines them into callers. They must match
 * the ids in the app's compiled resource table, or inflating one would load the wrong layout or
 * fail with Resources.NotFoundException.
 */
public final class LayoutIds {
  /**
   * The abc_ entries run consecutively from this value, but later entries jump forward. The list
   * is therefore not a dense range, and a new entry cannot be assigned simply by incrementing the
   * last value.
   */
  @LayoutRes
  public static final int abc_action_bar_title_item = 0x7f0a0000;

  @LayoutRes
  public static final int abc_action_bar_up_container = 0x7f0a0001;

  @LayoutRes
  public static final int abc_action_menu_item_layout = 0x7f0a0002;

  @LayoutRes
  public static final int abc_action_menu_layout = 0x7f0a0003;

  @LayoutRes
  public static final int abc_action_mode_bar = 0x7f0a0004;

  @LayoutRes
  public static final int abc_action_mode_close_item_material = 0x7f0a0005;

  @LayoutRes
  public static final int abc_activity_chooser_view = 0x7f0a0006;

  @LayoutRes
  public static final int abc_activity_chooser_view_list_item = 0x7f0a0007;

  @LayoutRes
  public static final int abc_alert_dialog_button_bar_material = 0x7f0a0008;

  @LayoutRes
  public static final int abc_alert_dialog_material = 0x7f0a0009;

  @LayoutRes
  public static final int abc_alert_dialog_title_material = 0x7f0a000a;

  @LayoutRes
  public static final int abc_cascading_menu_item_layout = 0x7f0a000b;

  @LayoutRes
  public static final int abc_dialog_title_material = 0x7f0a000c;

  @LayoutRes
  public static final int abc_expanded_menu_layout = 0x7f0a000d;

  @LayoutRes
  public static final int abc_list_menu_item_checkbox = 0x7f0a000e;

  @LayoutRes
  public static final int abc_list_menu_item_icon = 0x7f0a000f;

  @LayoutRes
  public static final int abc_list_menu_item_layout = 0x7f0a0010;

  @LayoutRes
  public static final int abc_list_menu_item_radio = 0x7f0a0011;

  @LayoutRes
  public static final int abc_popup_menu_header_item_layout = 0x7f0a0012;

  @LayoutRes
  public static final int abc_popup_menu_item_layout = 0x7f0a0013;

  @LayoutRes
  public static final int abc_screen_content_include = 0x7f0a0014;

  @LayoutRes
  public static final int abc_screen_simple = 0x7f0a0015;

  @LayoutRes
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0a0016;

  @LayoutRes
  public static final int abc_screen_toolbar = 0x7f0a0017;

  @LayoutRes
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0a0018;

  @LayoutRes
  public static final int abc_search_view = 0x7f0a0019;

  @LayoutRes
  public static final int abc_select_dialog_material = 0x7f0a001a;

  @LayoutRes
  public static final int abc_tooltip = 0x7f0a001b;

  /**
   * Entries stay in ascending value order across the gaps, so the declaration order matches
   * numeric order.
   */
  @LayoutRes
  public static final int custom_dialog = 0x7f0a004a;

  @LayoutRes
  public static final int notification_action = 0x7f0a008d;

  @LayoutRes
  public static final int notification_action_tombstone = 0x7f0a008e;

  @LayoutRes
  public static final int notification_template_custom_big = 0x7f0a0095;

  @LayoutRes
  public static final int notification_template_icon_group = 0x7f0a0096;

  @LayoutRes
  public static final int notification_template_part_chronometer = 0x7f0a009a;

  @LayoutRes
  public static final int notification_template_part_time = 0x7f0a009b;

  @LayoutRes
  public static final int select_dialog_item_material = 0x7f0a009e;

  @LayoutRes
  public static final int select_dialog_multichoice_material = 0x7f0a009f;

  @LayoutRes
  public static final int select_dialog_singlechoice_material = 0x7f0a00a0;

  @LayoutRes
  public static final int support_simple_spinner_dropdown_item = 0x7f0a00a2;
}
