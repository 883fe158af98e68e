/*
 * Maps each name to a fixed int value through public static final fields, so callers read the
 * numbers by name and never need an instance. Most fields carry their value in the declaration,
 * which makes them compile-time constants that javac copies into every class that reads them. Five
 * fields are blank finals filled in by the static initializer, so reads of them stay real field
 * accesses that initialize this class first. Across the whole list the values are distinct and
 * rise in declaration order, from 2131230778 up to 2131232082, including the five set in the
 * static block.
 */
package app.res2;

/**
 * Declared final so it cannot be subclassed, and it holds only static fields with no instance
 * state.
 */
public final class DrawableIds {

    /**
     * This field is initialized inline, so a class that reads it gets 2131230778 written into its
     * own bytecode, and a changed value here reaches such callers only after they are recompiled
     * too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230778;
    public static final int abc_action_bar_item_background_material = 2131230779;
    public static final int abc_btn_borderless_material = 2131230780;
    public static final int abc_btn_check_material = 2131230781;
    /**
     * The sequence skips from 2131230781 to 2131230783 here, and again from 2131230787 to
     * 2131230789 a few fields later, so neighbouring fields are not always one apart and no value
     * can be derived by adding an offset to another field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230783;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230784;
    public static final int abc_btn_colored_material = 2131230785;
    public static final int abc_btn_default_mtrl_shape = 2131230786;
    public static final int abc_btn_radio_material = 2131230787;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230789;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230790;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230791;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230792;
    /**
     * From here through abc_vector_test the values run without a break, 2131230793 to 2131230863,
     * one per field.
     */
    public static final int abc_cab_background_internal_bg = 2131230793;
    public static final int abc_cab_background_top_material = 2131230794;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230795;
    public static final int abc_control_background_material = 2131230796;
    public static final int abc_dialog_material_background = 2131230797;
    public static final int abc_edit_text_material = 2131230798;
    public static final int abc_ic_ab_back_material = 2131230799;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230800;
    public static final int abc_ic_clear_material = 2131230801;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230802;
    public static final int abc_ic_go_search_api_material = 2131230803;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230804;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230805;
    public static final int abc_ic_menu_overflow_material = 2131230806;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230807;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230808;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230809;
    public static final int abc_ic_search_api_material = 2131230810;
    public static final int abc_ic_star_black_16dp = 2131230811;
    public static final int abc_ic_star_black_36dp = 2131230812;
    public static final int abc_ic_star_black_48dp = 2131230813;
    public static final int abc_ic_star_half_black_16dp = 2131230814;
    public static final int abc_ic_star_half_black_36dp = 2131230815;
    public static final int abc_ic_star_half_black_48dp = 2131230816;
    public static final int abc_ic_voice_search_api_material = 2131230817;
    public static final int abc_item_background_holo_dark = 2131230818;
    public static final int abc_item_background_holo_light = 2131230819;
    public static final int abc_list_divider_material = 2131230820;
    public static final int abc_list_divider_mtrl_alpha = 2131230821;
    public static final int abc_list_focused_holo = 2131230822;
    public static final int abc_list_longpressed_holo = 2131230823;
    public static final int abc_list_pressed_holo_dark = 2131230824;
    public static final int abc_list_pressed_holo_light = 2131230825;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230826;
    public static final int abc_list_selector_background_transition_holo_light = 2131230827;
    public static final int abc_list_selector_disabled_holo_dark = 2131230828;
    public static final int abc_list_selector_disabled_holo_light = 2131230829;
    public static final int abc_list_selector_holo_dark = 2131230830;
    public static final int abc_list_selector_holo_light = 2131230831;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230832;
    public static final int abc_popup_background_mtrl_mult = 2131230833;
    public static final int abc_ratingbar_indicator_material = 2131230834;
    public static final int abc_ratingbar_material = 2131230835;
    public static final int abc_ratingbar_small_material = 2131230836;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230837;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230838;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230839;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230840;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230841;
    public static final int abc_seekbar_thumb_material = 2131230842;
    public static final int abc_seekbar_tick_mark_material = 2131230843;
    public static final int abc_seekbar_track_material = 2131230844;
    public static final int abc_spinner_mtrl_am_alpha = 2131230845;
    public static final int abc_spinner_textfield_background_material = 2131230846;
    public static final int abc_switch_thumb_material = 2131230847;
    public static final int abc_switch_track_mtrl_alpha = 2131230848;
    public static final int abc_tab_indicator_material = 2131230849;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230850;
    public static final int abc_text_cursor_material = 2131230851;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230852;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230853;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230854;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230855;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230856;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230857;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230858;
    public static final int abc_textfield_default_mtrl_alpha = 2131230859;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230860;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230861;
    public static final int abc_textfield_search_material = 2131230862;
    public static final int abc_vector_test = 2131230863;
    /**
     * arrow_down through indicator_top have no initializer, so Java requires the static block to
     * assign each one exactly once; dropping an assignment or adding a second one is a compile
     * error.
     */
    public static final int arrow_down;
    public static final int arrow_up;
    public static final int default_ptr;
    public static final int indicator_bottom;
    public static final int indicator_top;
    /**
     * This is an inline constant again, and its 2131231896 sits above indicator_top's 2131231312,
     * so the ascending order continues across the static-block fields.
     */
    public static final int marquee_up = 2131231896;
    /**
     * The twelve notification fields run consecutively from 2131231934 to 2131231945.
     */
    public static final int notification_action_background = 2131231934;
    public static final int notification_bg = 2131231935;
    public static final int notification_bg_low = 2131231936;
    public static final int notification_bg_low_normal = 2131231937;
    public static final int notification_bg_low_pressed = 2131231938;
    public static final int notification_bg_normal = 2131231939;
    public static final int notification_bg_normal_pressed = 2131231940;
    public static final int notification_icon_background = 2131231941;
    public static final int notification_template_icon_bg = 2131231942;
    public static final int notification_template_icon_low_bg = 2131231943;
    public static final int notification_tile_bg = 2131231944;
    public static final int notify_panel_notification_icon_bg = 2131231945;
    /**
     * The two tooltip fields close the list with the highest values, 2131232081 and 2131232082.
     */
    public static final int tooltip_frame_dark = 2131232081;
    public static final int tooltip_frame_light = 2131232082;

    static {
        // This block runs once, when the class is initialized. These fields are not constant
        // variables, so a caller reading arrow_down gets 2131230879 from this class at run time,
        // and a value changed here reaches callers without recompiling them.
        arrow_down = 2131230879;
        arrow_up = 2131230882;
        default_ptr = 2131231037;
        // indicator_bottom and indicator_top are declared next to each other but differ by three,
        // 2131231309 versus 2131231312.
        indicator_bottom = 2131231309;
        indicator_top = 2131231312;
    }
}
