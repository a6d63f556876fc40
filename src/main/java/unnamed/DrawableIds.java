/*
 * Holds integer drawable resource IDs as public static final fields named after the drawables, for
 * code that refers to a drawable by number. Some fields get their value in the declaration, and
 * the rest are blank finals filled in by the static initializer at the end. Both kinds read the
 * same once the class is initialized, but only the first kind are compile-time constants. The
 * fields fall into abc_, btn_, notification and tooltip groups in alphabetical order.
 */
package unnamed;

/**
 * Compiled drawable resource IDs.
 */
public final class DrawableIds {
	/**
	 * Blank final: it has no initializer here, so Java requires the static block to assign it
	 * exactly once (to 2131099648); leaving the assignment out or making it twice is a compile
	 * error.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	/**
	 * Initialized in place with a constant, which makes it a compile-time constant: other classes
	 * compile its value into their own code, and it can serve as a switch case label, which blank
	 * finals such as abc_ab_share_pack_mtrl_alpha cannot.
	 */
	public static final int abc_action_bar_item_background_material = 2131099649;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_material_anim;
	/**
	 * Inline and static-block fields interleave in one sequence: this is 2131099653, right after
	 * abc_btn_check_material_anim's 2131099652 set in the static block, so a new or changed value
	 * must be checked against both places to avoid a duplicate.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131099653;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131099654;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131099659;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131099660;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099661;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099662;
	/**
	 * Three blank finals in a row; their values 2131099663, 2131099664 and 2131099665 sit in the
	 * static block, so the declaration alone does not show what they hold.
	 */
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material = 2131099666;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131099670;
	public static final int abc_ic_clear_material = 2131099671;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material = 2131099673;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material = 2131099676;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material = 2131099680;
	public static final int abc_ic_star_black_16dp = 2131099681;
	public static final int abc_ic_star_black_36dp = 2131099682;
	public static final int abc_ic_star_black_48dp = 2131099683;
	public static final int abc_ic_star_half_black_16dp = 2131099684;
	public static final int abc_ic_star_half_black_36dp = 2131099685;
	public static final int abc_ic_star_half_black_48dp = 2131099686;
	public static final int abc_ic_voice_search_api_material = 2131099687;
	public static final int abc_item_background_holo_dark = 2131099688;
	public static final int abc_item_background_holo_light = 2131099689;
	public static final int abc_list_divider_material = 2131099690;
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo = 2131099692;
	public static final int abc_list_longpressed_holo = 2131099693;
	public static final int abc_list_pressed_holo_dark = 2131099694;
	public static final int abc_list_pressed_holo_light = 2131099695;
	public static final int abc_list_selector_background_transition_holo_dark = 2131099696;
	public static final int abc_list_selector_background_transition_holo_light = 2131099697;
	public static final int abc_list_selector_disabled_holo_dark = 2131099698;
	public static final int abc_list_selector_disabled_holo_light = 2131099699;
	public static final int abc_list_selector_holo_dark = 2131099700;
	public static final int abc_list_selector_holo_light = 2131099701;
	/**
	 * A read of a blank final from another class first triggers initialization of this class, so
	 * it sees the value set in the static block; only code running inside that initializer before
	 * the assignment could see 0.
	 */
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131099707;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099708;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099709;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131099710;
	public static final int abc_scrubber_track_mtrl_alpha = 2131099711;
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha = 2131099720;
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	/**
	 * abc_vector_test is 2131099733 and the next field is 2131099771, so values are not contiguous
	 * across groups, and nothing here lets one value be derived from a neighbour's by adding an
	 * offset.
	 */
	public static final int abc_vector_test = 2131099733;
	/**
	 * The btn_ group is made up entirely of inline constants, 2131099771 through 2131099780, with
	 * 2131099775 and 2131099776 skipped.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131099771;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099772;
	public static final int btn_checkbox_unchecked_mtrl = 2131099773;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099774;
	public static final int btn_radio_off_mtrl = 2131099777;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131099778;
	public static final int btn_radio_on_mtrl = 2131099779;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131099780;
	/**
	 * The notification drawables run from 2131099902 to 2131099913, one value per field in listed
	 * order.
	 */
	public static final int notification_action_background = 2131099902;
	public static final int notification_bg = 2131099903;
	public static final int notification_bg_low = 2131099904;
	public static final int notification_bg_low_normal = 2131099905;
	public static final int notification_bg_low_pressed = 2131099906;
	public static final int notification_bg_normal = 2131099907;
	public static final int notification_bg_normal_pressed = 2131099908;
	public static final int notification_icon_background = 2131099909;
	public static final int notification_template_icon_bg = 2131099910;
	public static final int notification_template_icon_low_bg = 2131099911;
	public static final int notification_tile_bg = 2131099912;
	public static final int notify_panel_notification_icon_bg = 2131099913;
	/**
	 * The two tooltip frames, 2131099954 and 2131099955, are the highest values declared in the
	 * class.
	 */
	public static final int tooltip_frame_dark = 2131099954;
	public static final int tooltip_frame_light = 2131099955;
	static {
		// Runs once when the class is initialized and assigns the blank finals in the order they
		// are declared above. Each line must match exactly one field that has no initializer, and
		// the compiler rejects the class if any such field is missed or assigned twice.
		abc_ab_share_pack_mtrl_alpha=2131099648;
		abc_btn_borderless_material=2131099650;
		abc_btn_check_material=2131099651;
		abc_btn_check_material_anim=2131099652;
		abc_btn_colored_material=2131099655;
		abc_btn_default_mtrl_shape=2131099656;
		abc_btn_radio_material=2131099657;
		abc_btn_radio_material_anim=2131099658;
		abc_cab_background_internal_bg=2131099663;
		abc_cab_background_top_material=2131099664;
		abc_cab_background_top_mtrl_alpha=2131099665;
		abc_dialog_material_background=2131099667;
		abc_edit_text_material=2131099668;
		abc_ic_ab_back_material=2131099669;
		abc_ic_commit_search_api_mtrl_alpha=2131099672;
		abc_ic_menu_copy_mtrl_am_alpha=2131099674;
		abc_ic_menu_cut_mtrl_alpha=2131099675;
		abc_ic_menu_paste_mtrl_am_alpha=2131099677;
		abc_ic_menu_selectall_mtrl_alpha=2131099678;
		abc_ic_menu_share_mtrl_alpha=2131099679;
		abc_list_divider_mtrl_alpha=2131099691;
		abc_menu_hardkey_panel_mtrl_mult=2131099702;
		abc_popup_background_mtrl_mult=2131099703;
		abc_ratingbar_indicator_material=2131099704;
		abc_ratingbar_material=2131099705;
		abc_ratingbar_small_material=2131099706;
		abc_seekbar_thumb_material=2131099712;
		abc_seekbar_tick_mark_material=2131099713;
		abc_seekbar_track_material=2131099714;
		abc_spinner_mtrl_am_alpha=2131099715;
		abc_spinner_textfield_background_material=2131099716;
		abc_switch_thumb_material=2131099717;
		abc_switch_track_mtrl_alpha=2131099718;
		abc_tab_indicator_material=2131099719;
		abc_text_cursor_material=2131099721;
		abc_text_select_handle_left_mtrl_dark=2131099722;
		abc_text_select_handle_left_mtrl_light=2131099723;
		abc_text_select_handle_middle_mtrl_dark=2131099724;
		abc_text_select_handle_middle_mtrl_light=2131099725;
		abc_text_select_handle_right_mtrl_dark=2131099726;
		abc_text_select_handle_right_mtrl_light=2131099727;
		abc_textfield_activated_mtrl_alpha=2131099728;
		abc_textfield_default_mtrl_alpha=2131099729;
		abc_textfield_search_activated_mtrl_alpha=2131099730;
		abc_textfield_search_default_mtrl_alpha=2131099731;
		abc_textfield_search_material=2131099732;
	}
}
