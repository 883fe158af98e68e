/*
 * Holds a table of named int constants with no methods and no mutable state. Each field is public
 * static final with a literal initializer, which makes it a compile-time constant: javac copies
 * the number into every class that reads it, so a changed value reaches callers only once they are
 * recompiled. Entries are listed in sorted name order, and their values strictly rise in that same
 * order.
 */
package app.res3;

/**
 * Final, so no subclass can shadow a constant; because the values are distinct compile-time
 * constants, any of them can appear together as case labels in one switch without a
 * duplicate-label error.
 */
public final class ColorResources {

    /**
     * The lowest value here, 2131099661, lies above the highest in AnimatorResources, 2130837523,
     * so no value appears in both tables. From this line through accent_material_light, 27 entries
     * climb by one each, ending at 2131099687.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099661;
    /**
     * Every name ending in _dark that has a _light twin sits directly before it and one below it
     * in value, because dark sorts ahead of light: 2131099661 here is followed by 2131099662, and
     * the tooltip_background pair at the end repeats the pattern with 2131100397 and 2131100398.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099662;
    public static final int abc_btn_colored_borderless_text_material = 2131099663;
    public static final int abc_btn_colored_text_material = 2131099664;
    public static final int abc_color_highlight_material = 2131099665;
    public static final int abc_decor_view_status_guard = 2131099666;
    public static final int abc_decor_view_status_guard_light = 2131099667;
    public static final int abc_hint_foreground_material_dark = 2131099668;
    public static final int abc_hint_foreground_material_light = 2131099669;
    public static final int abc_primary_text_disable_only_material_dark = 2131099670;
    public static final int abc_primary_text_disable_only_material_light = 2131099671;
    public static final int abc_primary_text_material_dark = 2131099672;
    public static final int abc_primary_text_material_light = 2131099673;
    /**
     * abc_search_url_text comes before abc_search_url_text_normal because a name that is a prefix
     * of another sorts first; the same rule puts mtrl_tabs_icon_color_selector ahead of its
     * _colored variant.
     */
    public static final int abc_search_url_text = 2131099674;
    public static final int abc_search_url_text_normal = 2131099675;
    public static final int abc_search_url_text_pressed = 2131099676;
    public static final int abc_search_url_text_selected = 2131099677;
    public static final int abc_secondary_text_material_dark = 2131099678;
    public static final int abc_secondary_text_material_light = 2131099679;
    public static final int abc_tint_btn_checkable = 2131099680;
    public static final int abc_tint_default = 2131099681;
    public static final int abc_tint_edittext = 2131099682;
    public static final int abc_tint_seek_thumb = 2131099683;
    public static final int abc_tint_spinner = 2131099684;
    public static final int abc_tint_switch_track = 2131099685;
    public static final int accent_material_dark = 2131099686;
    public static final int accent_material_light = 2131099687;
    /**
     * Values break here: 2131099687 is followed by 2131099691, leaving 2131099688 to 2131099690
     * without a name in this class. Such gaps recur below, so a value cannot be found by adding
     * one to its neighbour.
     */
    public static final int androidx_core_ripple_material_light = 2131099691;
    public static final int androidx_core_secondary_text_default_material_light = 2131099692;
    /**
     * Three more values, 2131099693 to 2131099695, are skipped after 2131099692.
     */
    public static final int background_floating_material_dark = 2131099696;
    public static final int background_floating_material_light = 2131099697;
    public static final int background_material_dark = 2131099698;
    public static final int background_material_light = 2131099699;
    /**
     * Fourteen values, 2131099700 to 2131099713, are skipped before this entry.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099714;
    public static final int bright_foreground_disabled_material_light = 2131099715;
    public static final int bright_foreground_inverse_material_dark = 2131099716;
    public static final int bright_foreground_inverse_material_light = 2131099717;
    public static final int bright_foreground_material_dark = 2131099718;
    public static final int bright_foreground_material_light = 2131099719;
    /**
     * Thirteen skipped: the previous entry ends at 2131099719 and this one starts at 2131099733.
     */
    public static final int button_material_dark = 2131099733;
    public static final int button_material_light = 2131099734;
    /**
     * Three more skipped after 2131099734; the two cardview background entries still differ by
     * one, with dark sorting before light in the middle of the name.
     */
    public static final int cardview_dark_background = 2131099738;
    public static final int cardview_light_background = 2131099739;
    public static final int cardview_shadow_end_color = 2131099740;
    public static final int cardview_shadow_start_color = 2131099741;
    /**
     * A gap of 38 follows cardview_shadow_start_color at 2131099741, and another of 60 lies
     * between this entry and the next.
     */
    public static final int checkbox_themeable_attribute_color = 2131099780;
    /**
     * From here to design_snackbar_background_color, 38 entries run without a break, 2131099841 to
     * 2131099878.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099841;
    public static final int design_box_stroke_color = 2131099842;
    /**
     * The thirteen design_dark_default_color_ entries use the same suffixes in the same order as
     * the thirteen design_default_color_ entries that follow, so each dark value is exactly 13
     * below its partner: design_dark_default_color_primary at 2131099850 plus 13 gives
     * design_default_color_primary at 2131099863. That offset holds only while both sets keep
     * matching members.
     */
    public static final int design_dark_default_color_background = 2131099843;
    public static final int design_dark_default_color_error = 2131099844;
    public static final int design_dark_default_color_on_background = 2131099845;
    public static final int design_dark_default_color_on_error = 2131099846;
    public static final int design_dark_default_color_on_primary = 2131099847;
    public static final int design_dark_default_color_on_secondary = 2131099848;
    public static final int design_dark_default_color_on_surface = 2131099849;
    public static final int design_dark_default_color_primary = 2131099850;
    public static final int design_dark_default_color_primary_dark = 2131099851;
    public static final int design_dark_default_color_primary_variant = 2131099852;
    public static final int design_dark_default_color_secondary = 2131099853;
    public static final int design_dark_default_color_secondary_variant = 2131099854;
    public static final int design_dark_default_color_surface = 2131099855;
    public static final int design_default_color_background = 2131099856;
    public static final int design_default_color_error = 2131099857;
    public static final int design_default_color_on_background = 2131099858;
    public static final int design_default_color_on_error = 2131099859;
    public static final int design_default_color_on_primary = 2131099860;
    public static final int design_default_color_on_secondary = 2131099861;
    public static final int design_default_color_on_surface = 2131099862;
    public static final int design_default_color_primary = 2131099863;
    public static final int design_default_color_primary_dark = 2131099864;
    public static final int design_default_color_primary_variant = 2131099865;
    public static final int design_default_color_secondary = 2131099866;
    public static final int design_default_color_secondary_variant = 2131099867;
    public static final int design_default_color_surface = 2131099868;
    /**
     * design_error falls after the whole design_default_color_ block because e sorts after d, even
     * though design_default_color_error shares its last word.
     */
    public static final int design_error = 2131099869;
    public static final int design_fab_shadow_end_color = 2131099870;
    public static final int design_fab_shadow_mid_color = 2131099871;
    public static final int design_fab_shadow_start_color = 2131099872;
    public static final int design_fab_stroke_end_inner_color = 2131099873;
    public static final int design_fab_stroke_end_outer_color = 2131099874;
    public static final int design_fab_stroke_top_inner_color = 2131099875;
    public static final int design_fab_stroke_top_outer_color = 2131099876;
    public static final int design_icon_tint = 2131099877;
    public static final int design_snackbar_background_color = 2131099878;
    /**
     * Three values, 2131099879 to 2131099881, are skipped before this entry.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099882;
    public static final int dim_foreground_disabled_material_light = 2131099883;
    public static final int dim_foreground_material_dark = 2131099884;
    public static final int dim_foreground_material_light = 2131099885;
    /**
     * Five skipped after dim_foreground_material_light at 2131099885.
     */
    public static final int error_color_material_dark = 2131099891;
    public static final int error_color_material_light = 2131099892;
    /**
     * Eleven skipped between 2131099892 and 2131099904.
     */
    public static final int foreground_material_dark = 2131099904;
    public static final int foreground_material_light = 2131099905;
    /**
     * Four skipped between 2131099905 and 2131099910.
     */
    public static final int highlighted_text_material_dark = 2131099910;
    public static final int highlighted_text_material_light = 2131099911;
    /**
     * The widest jump in the class: from 2131099911 to 2131100232, with 320 values unnamed here.
     * After it, 85 entries run unbroken through mtrl_textinput_hovered_box_stroke_color at
     * 2131100316.
     */
    public static final int material_blue_grey_800 = 2131100232;
    public static final int material_blue_grey_900 = 2131100233;
    public static final int material_blue_grey_950 = 2131100234;
    public static final int material_cursor_color = 2131100235;
    public static final int material_deep_teal_200 = 2131100236;
    public static final int material_deep_teal_500 = 2131100237;
    public static final int material_grey_100 = 2131100238;
    public static final int material_grey_300 = 2131100239;
    /**
     * material_grey_50 sits between material_grey_300 and material_grey_600, at 2131100240,
     * because names sort as text, where 5 follows 3, not by the number they end in.
     */
    public static final int material_grey_50 = 2131100240;
    public static final int material_grey_600 = 2131100241;
    public static final int material_grey_800 = 2131100242;
    public static final int material_grey_850 = 2131100243;
    public static final int material_grey_900 = 2131100244;
    public static final int material_on_background_disabled = 2131100245;
    public static final int material_on_background_emphasis_high_type = 2131100246;
    public static final int material_on_background_emphasis_medium = 2131100247;
    public static final int material_on_primary_disabled = 2131100248;
    public static final int material_on_primary_emphasis_high_type = 2131100249;
    public static final int material_on_primary_emphasis_medium = 2131100250;
    public static final int material_on_surface_disabled = 2131100251;
    public static final int material_on_surface_emphasis_high_type = 2131100252;
    public static final int material_on_surface_emphasis_medium = 2131100253;
    public static final int material_on_surface_stroke = 2131100254;
    public static final int material_slider_active_tick_marks_color = 2131100255;
    public static final int material_slider_active_track_color = 2131100256;
    public static final int material_slider_halo_color = 2131100257;
    public static final int material_slider_inactive_tick_marks_color = 2131100258;
    public static final int material_slider_inactive_track_color = 2131100259;
    public static final int material_slider_thumb_color = 2131100260;
    public static final int material_timepicker_button_background = 2131100261;
    public static final int material_timepicker_button_stroke = 2131100262;
    public static final int material_timepicker_clock_text_color = 2131100263;
    public static final int material_timepicker_clockface = 2131100264;
    public static final int material_timepicker_modebutton_tint = 2131100265;
    /**
     * The mtrl_ block starts one above material_timepicker_modebutton_tint at 2131100265, since
     * material sorts before mtrl at the second letter.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100266;
    public static final int mtrl_btn_ripple_color = 2131100267;
    public static final int mtrl_btn_stroke_color_selector = 2131100268;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100269;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100270;
    public static final int mtrl_btn_text_color_disabled = 2131100271;
    public static final int mtrl_btn_text_color_selector = 2131100272;
    public static final int mtrl_btn_transparent_bg_color = 2131100273;
    public static final int mtrl_calendar_item_stroke_color = 2131100274;
    public static final int mtrl_calendar_selected_range = 2131100275;
    public static final int mtrl_card_view_foreground = 2131100276;
    public static final int mtrl_card_view_ripple = 2131100277;
    public static final int mtrl_chip_background_color = 2131100278;
    public static final int mtrl_chip_close_icon_tint = 2131100279;
    public static final int mtrl_chip_surface_color = 2131100280;
    public static final int mtrl_chip_text_color = 2131100281;
    public static final int mtrl_choice_chip_background_color = 2131100282;
    public static final int mtrl_choice_chip_ripple_color = 2131100283;
    public static final int mtrl_choice_chip_text_color = 2131100284;
    public static final int mtrl_error = 2131100285;
    public static final int mtrl_fab_bg_color_selector = 2131100286;
    public static final int mtrl_fab_icon_text_color_selector = 2131100287;
    public static final int mtrl_fab_ripple_color = 2131100288;
    public static final int mtrl_filled_background_color = 2131100289;
    public static final int mtrl_filled_icon_tint = 2131100290;
    public static final int mtrl_filled_stroke_color = 2131100291;
    public static final int mtrl_indicator_text_color = 2131100292;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100293;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100294;
    public static final int mtrl_navigation_bar_item_tint = 2131100295;
    public static final int mtrl_navigation_bar_ripple_color = 2131100296;
    public static final int mtrl_navigation_item_background_color = 2131100297;
    public static final int mtrl_navigation_item_icon_tint = 2131100298;
    public static final int mtrl_navigation_item_text_color = 2131100299;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100300;
    public static final int mtrl_on_surface_ripple_color = 2131100301;
    public static final int mtrl_outlined_icon_tint = 2131100302;
    public static final int mtrl_outlined_stroke_color = 2131100303;
    public static final int mtrl_popupmenu_overlay_color = 2131100304;
    public static final int mtrl_scrim_color = 2131100305;
    public static final int mtrl_tabs_colored_ripple_color = 2131100306;
    public static final int mtrl_tabs_icon_color_selector = 2131100307;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100308;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100309;
    public static final int mtrl_tabs_ripple_color = 2131100310;
    public static final int mtrl_text_btn_text_color_selector = 2131100311;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100312;
    public static final int mtrl_textinput_disabled_color = 2131100313;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100314;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100315;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100316;
    /**
     * Three skipped after 2131100316.
     */
    public static final int notification_action_color_filter = 2131100320;
    public static final int notification_icon_bg_color = 2131100321;
    /**
     * Twelve skipped after notification_icon_bg_color at 2131100321; primary_dark_material_dark
     * precedes primary_material_dark because d sorts before m.
     */
    public static final int primary_dark_material_dark = 2131100334;
    public static final int primary_dark_material_light = 2131100335;
    public static final int primary_material_dark = 2131100336;
    public static final int primary_material_light = 2131100337;
    public static final int primary_text_default_material_dark = 2131100338;
    public static final int primary_text_default_material_light = 2131100339;
    public static final int primary_text_disabled_material_dark = 2131100340;
    public static final int primary_text_disabled_material_light = 2131100341;
    /**
     * Six skipped before this entry, and nine more between it and ripple_material_dark at
     * 2131100358.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100348;
    public static final int ripple_material_dark = 2131100358;
    public static final int ripple_material_light = 2131100359;
    public static final int secondary_text_default_material_dark = 2131100360;
    public static final int secondary_text_default_material_light = 2131100361;
    public static final int secondary_text_disabled_material_dark = 2131100362;
    public static final int secondary_text_disabled_material_light = 2131100363;
    /**
     * Nine skipped after 2131100363.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100373;
    public static final int switch_thumb_disabled_material_light = 2131100374;
    public static final int switch_thumb_material_dark = 2131100375;
    public static final int switch_thumb_material_light = 2131100376;
    public static final int switch_thumb_normal_material_dark = 2131100377;
    public static final int switch_thumb_normal_material_light = 2131100378;
    /**
     * Three skipped after switch_thumb_normal_material_light at 2131100378.
     */
    public static final int test_mtrl_calendar_day = 2131100382;
    public static final int test_mtrl_calendar_day_selected = 2131100383;
    /**
     * Thirteen skipped after 2131100383; tooltip_background_light at 2131100398 is the largest
     * value in the class.
     */
    public static final int tooltip_background_dark = 2131100397;
    public static final int tooltip_background_light = 2131100398;
}
