/*
 * Declares a flat table of named int constants grouped by name prefix, with values that rise
 * strictly in declaration order and never repeat. Most fields get their value inline, which makes
 * them constant expressions that other code can use as switch case labels. The rest are blank
 * finals, set by the static block at the end when the class is initialized. Those values fall into
 * the numeric gaps of the inline sequence, so the table stays in ascending order if the two kinds
 * are read together. There are no methods and no mutable state; callers only read fields through
 * the class name.
 */
package app.res3;

/**
 * The class is final and every member is static, so it is used only as a namespace of constants,
 * as in DrawableIds.abc_btn_check_material.
 */
public final class DrawableIds {

    /**
     * This is the smallest value in the table. The abc_ prefix run is gap-free: each field is one
     * more than the field before, up to abc_vector_test at 2131230863.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230778;

    public static final int abc_action_bar_item_background_material = 2131230779;

    public static final int abc_btn_borderless_material = 2131230780;

    public static final int abc_btn_check_material = 2131230781;

    public static final int abc_btn_check_material_anim = 2131230782;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230783;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230784;

    public static final int abc_btn_colored_material = 2131230785;

    public static final int abc_btn_default_mtrl_shape = 2131230786;

    public static final int abc_btn_radio_material = 2131230787;

    public static final int abc_btn_radio_material_anim = 2131230788;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230789;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230790;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230791;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230792;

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

    /**
     * This ends the gap-free abc_ run. The next value jumps by 21 to 2131230884, so a new field
     * here cannot be given the next integer without colliding with nothing and without breaking
     * the order.
     */
    public static final int abc_vector_test = 2131230863;

    /**
     * These two fields are consecutive with each other but separate from the runs before and after
     * them.
     */
    public static final int avd_hide_password = 2131230884;

    public static final int avd_show_password = 2131230885;

    /**
     * The checkbox fields run 2131230940 to 2131230943. The radio fields then start at 2131230945,
     * leaving 2131230944 unused between the two groups.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230940;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230941;

    public static final int btn_checkbox_unchecked_mtrl = 2131230942;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230943;

    public static final int btn_radio_off_mtrl = 2131230945;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230946;

    public static final int btn_radio_on_mtrl = 2131230947;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230948;

    /**
     * In this design_ run, 2131231042 is missing from the inline values; the static block gives it
     * to design_password_eye, which keeps the 1039 to 1043 sequence unbroken.
     */
    public static final int design_fab_background = 2131231039;

    public static final int design_ic_visibility = 2131231040;

    public static final int design_ic_visibility_off = 2131231041;

    /**
     * A blank final must be assigned exactly once in the static block below. Because it is not a
     * constant expression, it cannot appear as a switch case label, unlike its inline neighbours.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131231043;

    public static final int ic_clock_black_24dp = 2131231263;

    public static final int ic_keyboard_black_24dp = 2131231271;

    public static final int ic_mtrl_checked_circle = 2131231278;

    public static final int ic_mtrl_chip_checked_black = 2131231279;

    public static final int ic_mtrl_chip_checked_circle = 2131231280;

    public static final int ic_mtrl_chip_close_circle = 2131231281;

    /**
     * This material_ run covers 2131231897 to 2131231906. It alternates inline values with blank
     * finals: 1898 and 1900 are assigned in the static block.
     */
    public static final int material_cursor_drawable = 2131231897;

    /**
     * This is a blank final. Its value, 2131231898, is set in the static block and sits between
     * the cursor and clear fields.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131231899;

    /**
     * This is a blank final set to 2131231900 in the static block, one above the clear icon and
     * one below the left arrow.
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231901;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231902;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231903;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231904;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231905;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231906;

    /**
     * This mtrl_ run spans 2131231912 to 2131231921. Of those, 1913, 1914, 1916 and 1918 come from
     * the static block rather than inline initializers.
     */
    public static final int mtrl_dialog_background = 2131231912;

    /**
     * This is a blank final; like the other uninitialized declarations here, it has no usable
     * value until the class has been initialized.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131231915;

    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131231917;

    /**
     * This is a blank final set to 2131231918, between mtrl_ic_error at 1917 and
     * mtrl_popupmenu_background at 1919.
     */
    public static final int mtrl_navigation_bar_item_background;

    public static final int mtrl_popupmenu_background = 2131231919;

    public static final int mtrl_popupmenu_background_dark = 2131231920;

    public static final int mtrl_tabs_default_indicator = 2131231921;

    /**
     * This is a blank final set to 2131231926, which lies in the gap between the mtrl_ run ending
     * at 1921 and the notification run starting at 1934.
     */
    public static final int navigation_empty_icon;

    /**
     * The notification fields form a gap-free run from 2131231934 through 2131231945.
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
     * This value stands alone: it is well above the notification run and well below the tooltip
     * pair.
     */
    public static final int test_custom_background = 2131232067;

    public static final int tooltip_frame_dark = 2131232081;

    /**
     * This is the largest value in the table, one above tooltip_frame_dark.
     */
    public static final int tooltip_frame_light = 2131232082;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Each assignment runs once, during class initialization. Removing one, or assigning a
        // field twice, is a compile error because every blank static final must be definitely
        // assigned exactly once.
        design_password_eye = 2131231042;
        material_ic_calendar_black_24dp = 2131231898;
        material_ic_edit_black_24dp = 2131231900;
        mtrl_dropdown_arrow = 2131231913;
        mtrl_ic_arrow_drop_down = 2131231914;
        mtrl_ic_cancel = 2131231916;
        mtrl_navigation_bar_item_background = 2131231918;
        // Order inside the block does not matter, since no assignment reads another field. Any
        // code that reads these fields triggers initialization first and then sees the assigned
        // values.
        navigation_empty_icon = 2131231926;
    }
}
