/*
 * Maps drawable resource names to int ids through 640 public static final fields of a final class
 * with no methods, so callers only read values. 588 fields are compile-time constants given their
 * value where declared and inlined into callers when those callers are compiled; the other 52 are
 * blank finals that the static block assigns once, at class initialization, and that callers read
 * from this class at run time. Names are sorted as plain text and ids rise strictly with them,
 * with no value repeated. Inside each name family the values are contiguous, with gaps only
 * between families and one skipped value among the btn_ fields.
 */
package app.res4;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    /**
     * First of a contiguous run of 86 constants, from 2131230778 here to 2131230863 at
     * abc_vector_test, each one above the one before. Since the value is inlined, editing a number
     * in this run changes what an already compiled caller uses only after that caller is
     * recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230778;
    public static final int abc_action_bar_item_background_material = 2131230779;
    public static final int abc_btn_borderless_material = 2131230780;
    public static final int abc_btn_check_material = 2131230781;
    /**
     * Suffixes such as _anim do not shift the numbering: the base name and its _anim variant take
     * adjacent values, 2131230781 and 2131230782, in the text order of their names.
     */
    public static final int abc_btn_check_material_anim = 2131230782;
    /**
     * The suffix cannot be derived from the id: _000 maps to 2131230783 and _015 to 2131230784,
     * one apart, so the suffix and the id share order but not spacing.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230783;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230784;
    public static final int abc_btn_colored_material = 2131230785;
    public static final int abc_btn_default_mtrl_shape = 2131230786;
    public static final int abc_btn_radio_material = 2131230787;
    public static final int abc_btn_radio_material_anim = 2131230788;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230789;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230790;
    /**
     * Same pattern: _00001 and _00012 sit on adjacent ids 2131230791 and 2131230792.
     */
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
     * Last of the abc_ run. The next field jumps from 2131230863 to 2131230940, a gap of 77 values
     * that no field in this class occupies.
     */
    public static final int abc_vector_test = 2131230863;
    /**
     * The four btn_checkbox_ fields take 2131230940 through 2131230943 in text order: checked,
     * checked_to_unchecked, unchecked, unchecked_to_checked.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230940;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230941;
    public static final int btn_checkbox_unchecked_mtrl = 2131230942;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230943;
    /**
     * The btn_radio_ run starts at 2131230945, not 2131230944. No field here holds that one value
     * between the two runs, so the eight btn_ fields span nine values.
     */
    public static final int btn_radio_off_mtrl = 2131230945;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230946;
    public static final int btn_radio_on_mtrl = 2131230947;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230948;
    /**
     * Declared without an initializer, this is a blank final and not a constant variable. It
     * cannot serve as a case label in a switch or as an annotation element value, and a read from
     * another class first triggers this class's static initialization. Its value is set in the
     * static block below.
     */
    public static final int kk_alphabetic_background;
    /**
     * Same blank-final form as the field above. The static block gives it 2131231317, which keeps
     * the three alphabetic fields on consecutive ids from 2131231316 to 2131231318.
     */
    public static final int kk_alphabetic_indexer_background;
    public static final int kk_alphabetic_marker_background;
    /**
     * Constants and blank finals interleave inside one sequence: this constant holds 2131231319,
     * directly after the three blank finals above, and the static block fills 2131231321 and
     * 2131231323 for the two _selector fields that follow the next two constants.
     */
    public static final int kk_bottom_sheet_footer_bg_mask = 2131231319;
    public static final int kk_bottom_sheet_footer_bg_normal = 2131231320;
    /**
     * A blank final whose id, 2131231321, sits between kk_bottom_sheet_footer_bg_normal at
     * 2131231320 and kk_bottom_sheet_footer_bg_surface at 2131231322. A read of it from another
     * class initializes DrawableIds first, unlike a read of its constant neighbours.
     */
    public static final int kk_bottom_sheet_footer_bg_normal_selector;
    public static final int kk_bottom_sheet_footer_bg_surface = 2131231322;
    public static final int kk_bottom_sheet_footer_bg_surface_selector;
    public static final int kk_chip_background_mask = 2131231324;
    public static final int kk_chip_normal_background = 2131231325;
    /**
     * The kk_chip_ fields occupy 2131231324 to 2131231326, with the selector, a blank final, last
     * in the text order mask, normal, selector.
     */
    public static final int kk_chip_selector_background;
    public static final int kk_dialog_body_cell_feed_content_bg = 2131231327;
    public static final int kk_dialog_body_edit_bg = 2131231328;
    /**
     * The dialog fields take 2131231327 to 2131231331. The middle two are blank finals assigned
     * 2131231329 and 2131231330 in the static block, so the run has no gap only because the
     * constants and the static block agree.
     */
    public static final int kk_dialog_container_bg;
    public static final int kk_dialog_ic_close;
    public static final int kk_dialog_line_background = 2131231331;
    /**
     * Blank final given 2131231332 in the static block, the value between
     * kk_dialog_line_background at 2131231331 and kk_ic_cb_checked_normal at 2131231333.
     */
    public static final int kk_edittext_background;
    /**
     * Six checkbox icons on 2131231333 to 2131231338. Each plain name is followed by its _28
     * variant, so for these three pairs the _28 id is the plain id plus one.
     */
    public static final int kk_ic_cb_checked_normal = 2131231333;
    public static final int kk_ic_cb_checked_normal_28 = 2131231334;
    public static final int kk_ic_cb_unchecked_dark = 2131231335;
    public static final int kk_ic_cb_unchecked_dark_28 = 2131231336;
    public static final int kk_ic_cb_unchecked_light = 2131231337;
    public static final int kk_ic_cb_unchecked_light_28 = 2131231338;
    /**
     * The 21 anchor fields run 00 through 20 on consecutive values, so the id of anchor_n is
     * 2131231339 + n; for example anchor_07 is 2131231339 + 7 = 2131231346. This arithmetic holds
     * only for the values as declared; nothing in the class enforces it.
     */
    public static final int kk_level_anchor_00 = 2131231339;
    public static final int kk_level_anchor_01 = 2131231340;
    public static final int kk_level_anchor_02 = 2131231341;
    public static final int kk_level_anchor_03 = 2131231342;
    public static final int kk_level_anchor_04 = 2131231343;
    public static final int kk_level_anchor_05 = 2131231344;
    public static final int kk_level_anchor_06 = 2131231345;
    public static final int kk_level_anchor_07 = 2131231346;
    public static final int kk_level_anchor_08 = 2131231347;
    public static final int kk_level_anchor_09 = 2131231348;
    public static final int kk_level_anchor_10 = 2131231349;
    public static final int kk_level_anchor_11 = 2131231350;
    public static final int kk_level_anchor_12 = 2131231351;
    public static final int kk_level_anchor_13 = 2131231352;
    public static final int kk_level_anchor_14 = 2131231353;
    public static final int kk_level_anchor_15 = 2131231354;
    public static final int kk_level_anchor_16 = 2131231355;
    public static final int kk_level_anchor_17 = 2131231356;
    public static final int kk_level_anchor_18 = 2131231357;
    public static final int kk_level_anchor_19 = 2131231358;
    public static final int kk_level_anchor_20 = 2131231359;
    /**
     * Eight fields in four colour pairs on 2131231360 to 2131231367. Each _24 id is 2131231360
     * plus 0, 2, 4 or 6 for blue, purple, red and yellow, and each _36 id is its _24 id plus one,
     * e.g. red_36 = 2131231364 + 1 = 2131231365.
     */
    public static final int kk_level_auth_mark_blue_24 = 2131231360;
    public static final int kk_level_auth_mark_blue_36 = 2131231361;
    public static final int kk_level_auth_mark_purple_24 = 2131231362;
    public static final int kk_level_auth_mark_purple_36 = 2131231363;
    public static final int kk_level_auth_mark_red_24 = 2131231364;
    public static final int kk_level_auth_mark_red_36 = 2131231365;
    public static final int kk_level_auth_mark_yellow_24 = 2131231366;
    public static final int kk_level_auth_mark_yellow_36 = 2131231367;
    /**
     * The family long ids number from 01, not 00, so the offset shifts by one: family_long_n is
     * 2131231367 + n, giving 2131231368 for 01 and 2131231385 for 18.
     */
    public static final int kk_level_family_long_01 = 2131231368;
    public static final int kk_level_family_long_02 = 2131231369;
    public static final int kk_level_family_long_03 = 2131231370;
    public static final int kk_level_family_long_04 = 2131231371;
    public static final int kk_level_family_long_05 = 2131231372;
    public static final int kk_level_family_long_06 = 2131231373;
    public static final int kk_level_family_long_07 = 2131231374;
    public static final int kk_level_family_long_08 = 2131231375;
    public static final int kk_level_family_long_09 = 2131231376;
    public static final int kk_level_family_long_10 = 2131231377;
    public static final int kk_level_family_long_11 = 2131231378;
    public static final int kk_level_family_long_12 = 2131231379;
    public static final int kk_level_family_long_13 = 2131231380;
    public static final int kk_level_family_long_14 = 2131231381;
    public static final int kk_level_family_long_15 = 2131231382;
    public static final int kk_level_family_long_16 = 2131231383;
    public static final int kk_level_family_long_17 = 2131231384;
    public static final int kk_level_family_long_18 = 2131231385;
    /**
     * The short family run follows the long one with no gap: family_short_n is 2131231385 + n, so
     * 01 is 2131231386 and 18 is 2131231403, the long id plus 18 for the same n.
     */
    public static final int kk_level_family_short_01 = 2131231386;
    public static final int kk_level_family_short_02 = 2131231387;
    public static final int kk_level_family_short_03 = 2131231388;
    public static final int kk_level_family_short_04 = 2131231389;
    public static final int kk_level_family_short_05 = 2131231390;
    public static final int kk_level_family_short_06 = 2131231391;
    public static final int kk_level_family_short_07 = 2131231392;
    public static final int kk_level_family_short_08 = 2131231393;
    public static final int kk_level_family_short_09 = 2131231394;
    public static final int kk_level_family_short_10 = 2131231395;
    public static final int kk_level_family_short_11 = 2131231396;
    public static final int kk_level_family_short_12 = 2131231397;
    public static final int kk_level_family_short_13 = 2131231398;
    public static final int kk_level_family_short_14 = 2131231399;
    public static final int kk_level_family_short_15 = 2131231400;
    public static final int kk_level_family_short_16 = 2131231401;
    public static final int kk_level_family_short_17 = 2131231402;
    public static final int kk_level_family_short_18 = 2131231403;
    /**
     * Group long runs 00 to 15 only, 16 fields, with group_long_n equal to 2131231404 + n. There
     * is no short group run, so the singer fields start right after, at 2131231420.
     */
    public static final int kk_level_group_long_00 = 2131231404;
    public static final int kk_level_group_long_01 = 2131231405;
    public static final int kk_level_group_long_02 = 2131231406;
    public static final int kk_level_group_long_03 = 2131231407;
    public static final int kk_level_group_long_04 = 2131231408;
    public static final int kk_level_group_long_05 = 2131231409;
    public static final int kk_level_group_long_06 = 2131231410;
    public static final int kk_level_group_long_07 = 2131231411;
    public static final int kk_level_group_long_08 = 2131231412;
    public static final int kk_level_group_long_09 = 2131231413;
    public static final int kk_level_group_long_10 = 2131231414;
    public static final int kk_level_group_long_11 = 2131231415;
    public static final int kk_level_group_long_12 = 2131231416;
    public static final int kk_level_group_long_13 = 2131231417;
    public static final int kk_level_group_long_14 = 2131231418;
    public static final int kk_level_group_long_15 = 2131231419;
    /**
     * Singer long covers 00 to 21, 22 fields, as singer_long_n = 2131231420 + n; for example
     * singer_long_21 is 2131231441.
     */
    public static final int kk_level_singer_long_00 = 2131231420;
    public static final int kk_level_singer_long_01 = 2131231421;
    public static final int kk_level_singer_long_02 = 2131231422;
    public static final int kk_level_singer_long_03 = 2131231423;
    public static final int kk_level_singer_long_04 = 2131231424;
    public static final int kk_level_singer_long_05 = 2131231425;
    public static final int kk_level_singer_long_06 = 2131231426;
    public static final int kk_level_singer_long_07 = 2131231427;
    public static final int kk_level_singer_long_08 = 2131231428;
    public static final int kk_level_singer_long_09 = 2131231429;
    public static final int kk_level_singer_long_10 = 2131231430;
    public static final int kk_level_singer_long_11 = 2131231431;
    public static final int kk_level_singer_long_12 = 2131231432;
    public static final int kk_level_singer_long_13 = 2131231433;
    public static final int kk_level_singer_long_14 = 2131231434;
    public static final int kk_level_singer_long_15 = 2131231435;
    public static final int kk_level_singer_long_16 = 2131231436;
    public static final int kk_level_singer_long_17 = 2131231437;
    public static final int kk_level_singer_long_18 = 2131231438;
    public static final int kk_level_singer_long_19 = 2131231439;
    public static final int kk_level_singer_long_20 = 2131231440;
    public static final int kk_level_singer_long_21 = 2131231441;
    /**
     * Singer short matches the long run in length, so the two stay a fixed 22 apart:
     * singer_short_n = 2131231442 + n, and singer_short_05 at 2131231447 is singer_long_05 at
     * 2131231425 plus 22.
     */
    public static final int kk_level_singer_short_00 = 2131231442;
    public static final int kk_level_singer_short_01 = 2131231443;
    public static final int kk_level_singer_short_02 = 2131231444;
    public static final int kk_level_singer_short_03 = 2131231445;
    public static final int kk_level_singer_short_04 = 2131231446;
    public static final int kk_level_singer_short_05 = 2131231447;
    public static final int kk_level_singer_short_06 = 2131231448;
    public static final int kk_level_singer_short_07 = 2131231449;
    public static final int kk_level_singer_short_08 = 2131231450;
    public static final int kk_level_singer_short_09 = 2131231451;
    public static final int kk_level_singer_short_10 = 2131231452;
    public static final int kk_level_singer_short_11 = 2131231453;
    public static final int kk_level_singer_short_12 = 2131231454;
    public static final int kk_level_singer_short_13 = 2131231455;
    public static final int kk_level_singer_short_14 = 2131231456;
    public static final int kk_level_singer_short_15 = 2131231457;
    public static final int kk_level_singer_short_16 = 2131231458;
    public static final int kk_level_singer_short_17 = 2131231459;
    public static final int kk_level_singer_short_18 = 2131231460;
    public static final int kk_level_singer_short_19 = 2131231461;
    public static final int kk_level_singer_short_20 = 2131231462;
    public static final int kk_level_singer_short_21 = 2131231463;
    /**
     * Treasure long covers 00 to 20, 21 fields, with treasure_long_n = 2131231464 + n, ending at
     * 2131231484.
     */
    public static final int kk_level_treasure_long_00 = 2131231464;
    public static final int kk_level_treasure_long_01 = 2131231465;
    public static final int kk_level_treasure_long_02 = 2131231466;
    public static final int kk_level_treasure_long_03 = 2131231467;
    public static final int kk_level_treasure_long_04 = 2131231468;
    public static final int kk_level_treasure_long_05 = 2131231469;
    public static final int kk_level_treasure_long_06 = 2131231470;
    public static final int kk_level_treasure_long_07 = 2131231471;
    public static final int kk_level_treasure_long_08 = 2131231472;
    public static final int kk_level_treasure_long_09 = 2131231473;
    public static final int kk_level_treasure_long_10 = 2131231474;
    public static final int kk_level_treasure_long_11 = 2131231475;
    public static final int kk_level_treasure_long_12 = 2131231476;
    public static final int kk_level_treasure_long_13 = 2131231477;
    public static final int kk_level_treasure_long_14 = 2131231478;
    public static final int kk_level_treasure_long_15 = 2131231479;
    public static final int kk_level_treasure_long_16 = 2131231480;
    public static final int kk_level_treasure_long_17 = 2131231481;
    public static final int kk_level_treasure_long_18 = 2131231482;
    public static final int kk_level_treasure_long_19 = 2131231483;
    public static final int kk_level_treasure_long_20 = 2131231484;
    /**
     * Treasure short uses the same 21 indices, so treasure_short_n = 2131231485 + n =
     * treasure_long_n + 21; treasure_short_20 is 2131231505.
     */
    public static final int kk_level_treasure_short_00 = 2131231485;
    public static final int kk_level_treasure_short_01 = 2131231486;
    public static final int kk_level_treasure_short_02 = 2131231487;
    public static final int kk_level_treasure_short_03 = 2131231488;
    public static final int kk_level_treasure_short_04 = 2131231489;
    public static final int kk_level_treasure_short_05 = 2131231490;
    public static final int kk_level_treasure_short_06 = 2131231491;
    public static final int kk_level_treasure_short_07 = 2131231492;
    public static final int kk_level_treasure_short_08 = 2131231493;
    public static final int kk_level_treasure_short_09 = 2131231494;
    public static final int kk_level_treasure_short_10 = 2131231495;
    public static final int kk_level_treasure_short_11 = 2131231496;
    public static final int kk_level_treasure_short_12 = 2131231497;
    public static final int kk_level_treasure_short_13 = 2131231498;
    public static final int kk_level_treasure_short_14 = 2131231499;
    public static final int kk_level_treasure_short_15 = 2131231500;
    public static final int kk_level_treasure_short_16 = 2131231501;
    public static final int kk_level_treasure_short_17 = 2131231502;
    public static final int kk_level_treasure_short_18 = 2131231503;
    public static final int kk_level_treasure_short_19 = 2131231504;
    public static final int kk_level_treasure_short_20 = 2131231505;
    /**
     * The vip_n runs number 01 to 10, so vip_n_long_n = 2131231505 + n, covering 2131231506 to
     * 2131231515.
     */
    public static final int kk_level_vip_n_long_01 = 2131231506;
    public static final int kk_level_vip_n_long_02 = 2131231507;
    public static final int kk_level_vip_n_long_03 = 2131231508;
    public static final int kk_level_vip_n_long_04 = 2131231509;
    public static final int kk_level_vip_n_long_05 = 2131231510;
    public static final int kk_level_vip_n_long_06 = 2131231511;
    public static final int kk_level_vip_n_long_07 = 2131231512;
    public static final int kk_level_vip_n_long_08 = 2131231513;
    public static final int kk_level_vip_n_long_09 = 2131231514;
    public static final int kk_level_vip_n_long_10 = 2131231515;
    /**
     * vip_n_short_n = 2131231515 + n, which is vip_n_long_n + 10 for the same n; 03 gives
     * 2131231518.
     */
    public static final int kk_level_vip_n_short_01 = 2131231516;
    public static final int kk_level_vip_n_short_02 = 2131231517;
    public static final int kk_level_vip_n_short_03 = 2131231518;
    public static final int kk_level_vip_n_short_04 = 2131231519;
    public static final int kk_level_vip_n_short_05 = 2131231520;
    public static final int kk_level_vip_n_short_06 = 2131231521;
    public static final int kk_level_vip_n_short_07 = 2131231522;
    public static final int kk_level_vip_n_short_08 = 2131231523;
    public static final int kk_level_vip_n_short_09 = 2131231524;
    public static final int kk_level_vip_n_short_10 = 2131231525;
    /**
     * Four vip_o runs of ten follow in text order long, long_expired, short, short_expired, each
     * starting ten above the previous one: 2131231526, 2131231536, 2131231546 and 2131231556, with
     * index 01 on the starting value.
     */
    public static final int kk_level_vip_o_long_01 = 2131231526;
    public static final int kk_level_vip_o_long_02 = 2131231527;
    public static final int kk_level_vip_o_long_03 = 2131231528;
    public static final int kk_level_vip_o_long_04 = 2131231529;
    public static final int kk_level_vip_o_long_05 = 2131231530;
    public static final int kk_level_vip_o_long_06 = 2131231531;
    public static final int kk_level_vip_o_long_07 = 2131231532;
    public static final int kk_level_vip_o_long_08 = 2131231533;
    public static final int kk_level_vip_o_long_09 = 2131231534;
    public static final int kk_level_vip_o_long_10 = 2131231535;
    /**
     * An expired entry is its non-expired counterpart plus ten, because the two runs have equal
     * length: long_expired_04 is 2131231529 + 10 = 2131231539.
     */
    public static final int kk_level_vip_o_long_expired_01 = 2131231536;
    public static final int kk_level_vip_o_long_expired_02 = 2131231537;
    public static final int kk_level_vip_o_long_expired_03 = 2131231538;
    public static final int kk_level_vip_o_long_expired_04 = 2131231539;
    public static final int kk_level_vip_o_long_expired_05 = 2131231540;
    public static final int kk_level_vip_o_long_expired_06 = 2131231541;
    public static final int kk_level_vip_o_long_expired_07 = 2131231542;
    public static final int kk_level_vip_o_long_expired_08 = 2131231543;
    public static final int kk_level_vip_o_long_expired_09 = 2131231544;
    public static final int kk_level_vip_o_long_expired_10 = 2131231545;
    /**
     * The short run does not follow the long run directly, because long_expired sorts between
     * them; vip_o_short_n is 2131231545 + n, 20 above vip_o_long_n.
     */
    public static final int kk_level_vip_o_short_01 = 2131231546;
    public static final int kk_level_vip_o_short_02 = 2131231547;
    public static final int kk_level_vip_o_short_03 = 2131231548;
    public static final int kk_level_vip_o_short_04 = 2131231549;
    public static final int kk_level_vip_o_short_05 = 2131231550;
    public static final int kk_level_vip_o_short_06 = 2131231551;
    public static final int kk_level_vip_o_short_07 = 2131231552;
    public static final int kk_level_vip_o_short_08 = 2131231553;
    public static final int kk_level_vip_o_short_09 = 2131231554;
    public static final int kk_level_vip_o_short_10 = 2131231555;
    /**
     * vip_o_short_expired_n is 2131231555 + n, which is vip_o_short_n + 10; the last one, 10, is
     * 2131231565.
     */
    public static final int kk_level_vip_o_short_expired_01 = 2131231556;
    public static final int kk_level_vip_o_short_expired_02 = 2131231557;
    public static final int kk_level_vip_o_short_expired_03 = 2131231558;
    public static final int kk_level_vip_o_short_expired_04 = 2131231559;
    public static final int kk_level_vip_o_short_expired_05 = 2131231560;
    public static final int kk_level_vip_o_short_expired_06 = 2131231561;
    public static final int kk_level_vip_o_short_expired_07 = 2131231562;
    public static final int kk_level_vip_o_short_expired_08 = 2131231563;
    public static final int kk_level_vip_o_short_expired_09 = 2131231564;
    public static final int kk_level_vip_o_short_expired_10 = 2131231565;
    /**
     * Three long and short pairs on 2131231566 to 2131231571, where each _short id is its _long id
     * plus one, for experience, give and notopened alike.
     */
    public static final int kk_level_vip_other_experience_long = 2131231566;
    public static final int kk_level_vip_other_experience_short = 2131231567;
    public static final int kk_level_vip_other_give_long = 2131231568;
    public static final int kk_level_vip_other_give_short = 2131231569;
    public static final int kk_level_vip_other_notopened_long = 2131231570;
    public static final int kk_level_vip_other_notopened_short = 2131231571;
    /**
     * Blank final set to 2131231572 in the static block. It fills the single value between the
     * last vip field at 2131231571 and kk_menu_side_item_bg at 2131231573.
     */
    public static final int kk_line_background;
    public static final int kk_menu_side_item_bg = 2131231573;
    public static final int kk_menu_side_root_bg = 2131231574;
    /**
     * Heads ten kk_o_bg_normal fields on 2131231575 to 2131231584: the plain name, then four
     * corners_all and five corners_top entries. The plain one and corners_top_24dp are blank
     * finals; the rest are constants.
     */
    public static final int kk_o_bg_normal;
    /**
     * Ids follow the names as text, not the dp sizes as numbers: "12" sorts before "20", "4" and
     * "8", so corners_all_4dp at 2131231578 comes after corners_all_20dp at 2131231577. A larger
     * id here does not mean a larger corner.
     */
    public static final int kk_o_bg_normal_corners_all_12dp = 2131231576;
    public static final int kk_o_bg_normal_corners_all_20dp = 2131231577;
    public static final int kk_o_bg_normal_corners_all_4dp = 2131231578;
    public static final int kk_o_bg_normal_corners_all_8dp = 2131231579;
    public static final int kk_o_bg_normal_corners_top_12dp = 2131231580;
    public static final int kk_o_bg_normal_corners_top_20dp = 2131231581;
    /**
     * Blank final at 2131231582. Because "24" sorts after "20" and before "4", it falls between
     * corners_top_20dp at 2131231581 and corners_top_4dp at 2131231583.
     */
    public static final int kk_o_bg_normal_corners_top_24dp;
    public static final int kk_o_bg_normal_corners_top_4dp = 2131231583;
    public static final int kk_o_bg_normal_corners_top_8dp = 2131231584;
    /**
     * The surface group repeats the normal group's layout ten values higher: kk_o_bg_surface is
     * 2131231585, and each corner entry is its normal counterpart plus ten, e.g. corners_top_8dp
     * is 2131231584 + 10 = 2131231594.
     */
    public static final int kk_o_bg_surface = 2131231585;
    public static final int kk_o_bg_surface_corners_all_12dp = 2131231586;
    /**
     * Blank final at 2131231587, while the matching normal entry corners_all_20dp is a constant.
     * The two groups share their numbering but differ in which fields the static block assigns.
     */
    public static final int kk_o_bg_surface_corners_all_20dp;
    public static final int kk_o_bg_surface_corners_all_4dp = 2131231588;
    public static final int kk_o_bg_surface_corners_all_8dp = 2131231589;
    public static final int kk_o_bg_surface_corners_top_12dp = 2131231590;
    public static final int kk_o_bg_surface_corners_top_20dp = 2131231591;
    /**
     * Blank final 2131231592, ten above the normal group's corners_top_24dp blank final at
     * 2131231582.
     */
    public static final int kk_o_bg_surface_corners_top_24dp;
    public static final int kk_o_bg_surface_corners_top_4dp = 2131231593;
    public static final int kk_o_bg_surface_corners_top_8dp = 2131231594;
    /**
     * The variant group has no corners_top_24dp entry, so only its first seven fields keep the
     * plus-ten step from the surface group. corners_top_4dp is 2131231602, not 2131231593 + 10 =
     * 2131231603, because the absent entry moves it down by one.
     */
    public static final int kk_o_bg_variant;
    public static final int kk_o_bg_variant_corners_all_12dp = 2131231596;
    public static final int kk_o_bg_variant_corners_all_20dp = 2131231597;
    public static final int kk_o_bg_variant_corners_all_4dp = 2131231598;
    public static final int kk_o_bg_variant_corners_all_8dp = 2131231599;
    public static final int kk_o_bg_variant_corners_top_12dp = 2131231600;
    public static final int kk_o_bg_variant_corners_top_20dp = 2131231601;
    public static final int kk_o_bg_variant_corners_top_4dp = 2131231602;
    public static final int kk_o_bg_variant_corners_top_8dp = 2131231603;
    /**
     * Blank final 2131231604, placed directly after the last variant field at 2131231603.
     */
    public static final int kk_o_cursor_normal;
    /**
     * The kk_o_ic_ fields take the 19 values 2131231605 to 2131231623. Seven are constants and
     * twelve are blank finals, so whether an icon id can be a switch case label depends on the
     * field, not on the group.
     */
    public static final int kk_o_ic_add = 2131231605;
    public static final int kk_o_ic_arrow_bottom;
    public static final int kk_o_ic_arrow_left = 2131231607;
    public static final int kk_o_ic_arrow_right = 2131231608;
    public static final int kk_o_ic_back;
    /**
     * Four checkbox blank finals on 2131231610 to 2131231613, each _28 id one above its plain id.
     * Unlike kk_ic_cb_checked_normal and its neighbours, which are constants, none of these is
     * inlined into callers.
     */
    public static final int kk_o_ic_cb_checked;
    public static final int kk_o_ic_cb_checked_28;
    public static final int kk_o_ic_cb_unchecked;
    public static final int kk_o_ic_cb_unchecked_28;
    public static final int kk_o_ic_close = 2131231614;
    public static final int kk_o_ic_close_36;
    public static final int kk_o_ic_micro;
    public static final int kk_o_ic_more = 2131231617;
    public static final int kk_o_ic_photograph = 2131231618;
    /**
     * Referenced by their exact spelling, rb_cheched and rb_uncheched, which hold 2131231619 and
     * 2131231620.
     */
    public static final int kk_o_ic_rb_cheched;
    public static final int kk_o_ic_rb_uncheched;
    public static final int kk_o_ic_search;
    public static final int kk_o_ic_search_36;
    public static final int kk_o_ic_setting = 2131231623;
    /**
     * The kk_o_im_ run is 50 constants on the unbroken range 2131231624 to 2131231673. Reading any
     * of them from another class does not trigger initialization of this class.
     */
    public static final int kk_o_im_accompaniment_chose = 2131231624;
    public static final int kk_o_im_add_list = 2131231625;
    public static final int kk_o_im_authentication = 2131231626;
    public static final int kk_o_im_blacklist = 2131231627;
    public static final int kk_o_im_blacklist_on = 2131231628;
    public static final int kk_o_im_block = 2131231629;
    public static final int kk_o_im_card = 2131231630;
    public static final int kk_o_im_collection = 2131231631;
    public static final int kk_o_im_copy = 2131231632;
    public static final int kk_o_im_delete = 2131231633;
    /**
     * Four download fields on 2131231634 to 2131231637 in text order download, download_done,
     * download_vip, download_vip_done, so each _done id is its base id plus one.
     */
    public static final int kk_o_im_download = 2131231634;
    public static final int kk_o_im_download_done = 2131231635;
    public static final int kk_o_im_download_vip = 2131231636;
    public static final int kk_o_im_download_vip_done = 2131231637;
    public static final int kk_o_im_edit = 2131231638;
    public static final int kk_o_im_family = 2131231639;
    public static final int kk_o_im_fans = 2131231640;
    public static final int kk_o_im_friend = 2131231641;
    public static final int kk_o_im_friend_sing = 2131231642;
    public static final int kk_o_im_friendscircle = 2131231643;
    public static final int kk_o_im_incognito = 2131231644;
    public static final int kk_o_im_incognito_on = 2131231645;
    public static final int kk_o_im_invite = 2131231646;
    public static final int kk_o_im_like = 2131231647;
    public static final int kk_o_im_like_done = 2131231648;
    public static final int kk_o_im_message = 2131231649;
    public static final int kk_o_im_more = 2131231650;
    public static final int kk_o_im_motion = 2131231651;
    public static final int kk_o_im_original_singing = 2131231652;
    public static final int kk_o_im_private = 2131231653;
    public static final int kk_o_im_qq = 2131231654;
    public static final int kk_o_im_qzone = 2131231655;
    public static final int kk_o_im_report = 2131231656;
    public static final int kk_o_im_save_album = 2131231657;
    public static final int kk_o_im_scan = 2131231658;
    public static final int kk_o_im_share = 2131231659;
    public static final int kk_o_im_submit = 2131231660;
    public static final int kk_o_im_submit_vip = 2131231661;
    public static final int kk_o_im_sync_account = 2131231662;
    public static final int kk_o_im_thumbup = 2131231663;
    public static final int kk_o_im_top = 2131231664;
    public static final int kk_o_im_transpond = 2131231665;
    public static final int kk_o_im_tv = 2131231666;
    public static final int kk_o_im_video_short = 2131231667;
    public static final int kk_o_im_wechat = 2131231668;
    public static final int kk_o_im_weibo = 2131231669;
    public static final int kk_o_im_wish = 2131231670;
    public static final int kk_o_im_xiaochengxu = 2131231671;
    public static final int kk_o_im_yaochang = 2131231672;
    public static final int kk_o_im_yintu = 2131231673;
    /**
     * The three mask fields, 2131231674 to 2131231676, mix kinds: bottom and whole are blank
     * finals set in the static block, while top is a constant declared in place.
     */
    public static final int kk_o_mask_bottom;
    public static final int kk_o_mask_top = 2131231675;
    public static final int kk_o_mask_whole;
    /**
     * Four pendant button blank finals on 2131231677 to 2131231680. Inside each pair the
     * _emphasize id is one below the _normal id, following text order.
     */
    public static final int kk_o_pendant_btn_limited_free_emphasize;
    public static final int kk_o_pendant_btn_limited_free_normal;
    public static final int kk_o_pendant_btn_vip_emphasize;
    public static final int kk_o_pendant_btn_vip_normal;
    /**
     * These pause and play fields are blank finals at 2131231681 and 2131231682, distinct from the
     * constant kk_pic_pause_ and kk_pic_play_ fields further down, at 2131231705 to 2131231708.
     */
    public static final int kk_o_pic_pause;
    public static final int kk_o_pic_play;
    /**
     * Each placeholder kind is a triple: the plain name as a blank final, then _dark at plus one
     * and _light at plus two; for audio that is 2131231683, 2131231684 and 2131231685.
     */
    public static final int kk_o_placeholder_audio;
    public static final int kk_o_placeholder_audio_dark = 2131231684;
    public static final int kk_o_placeholder_audio_light = 2131231685;
    /**
     * kk_o_placeholder_default at 2131231686 is the only placeholder without _dark and _light
     * variants, so general, the next triple, starts just one value later, at 2131231687.
     */
    public static final int kk_o_placeholder_default;
    public static final int kk_o_placeholder_general;
    public static final int kk_o_placeholder_general_dark = 2131231688;
    public static final int kk_o_placeholder_general_light = 2131231689;
    /**
     * The triples continue every three values: list at 2131231690, live 2131231693, pic
     * 2131231696, portrait 2131231699 and room 2131231702. In every triple the _light id is the
     * base id plus two.
     */
    public static final int kk_o_placeholder_list;
    public static final int kk_o_placeholder_list_dark = 2131231691;
    public static final int kk_o_placeholder_list_light = 2131231692;
    public static final int kk_o_placeholder_live;
    public static final int kk_o_placeholder_live_dark = 2131231694;
    public static final int kk_o_placeholder_live_light = 2131231695;
    public static final int kk_o_placeholder_pic;
    public static final int kk_o_placeholder_pic_dark = 2131231697;
    public static final int kk_o_placeholder_pic_light = 2131231698;
    public static final int kk_o_placeholder_portrait;
    public static final int kk_o_placeholder_portrait_dark = 2131231700;
    public static final int kk_o_placeholder_portrait_light = 2131231701;
    public static final int kk_o_placeholder_room;
    public static final int kk_o_placeholder_room_dark = 2131231703;
    public static final int kk_o_placeholder_room_light = 2131231704;
    /**
     * Four constants on 2131231705 to 2131231708, grouped by action as pause_dark, pause_light,
     * play_dark, play_light, so each action's _light id is its _dark id plus one.
     */
    public static final int kk_pic_pause_dark = 2131231705;
    public static final int kk_pic_pause_light = 2131231706;
    public static final int kk_pic_play_dark = 2131231707;
    public static final int kk_pic_play_light = 2131231708;
    /**
     * The icon named with the spelling defaut sits at 2131231709, one below the first numbered
     * emotion.
     */
    public static final int kk_plugin_emotion_defaut_icon = 2131231709;
    /**
     * The 124 emotion fields f000 to f123 run unbroken, so the id of fNNN is 2131231710 + NNN;
     * f045 is 2131231710 + 45 = 2131231755, and f123 is 2131231833. The mapping holds only while
     * these values stay as declared.
     */
    public static final int kk_plugin_emotion_f000 = 2131231710;
    public static final int kk_plugin_emotion_f001 = 2131231711;
    public static final int kk_plugin_emotion_f002 = 2131231712;
    public static final int kk_plugin_emotion_f003 = 2131231713;
    public static final int kk_plugin_emotion_f004 = 2131231714;
    public static final int kk_plugin_emotion_f005 = 2131231715;
    public static final int kk_plugin_emotion_f006 = 2131231716;
    public static final int kk_plugin_emotion_f007 = 2131231717;
    public static final int kk_plugin_emotion_f008 = 2131231718;
    public static final int kk_plugin_emotion_f009 = 2131231719;
    public static final int kk_plugin_emotion_f010 = 2131231720;
    public static final int kk_plugin_emotion_f011 = 2131231721;
    public static final int kk_plugin_emotion_f012 = 2131231722;
    public static final int kk_plugin_emotion_f013 = 2131231723;
    public static final int kk_plugin_emotion_f014 = 2131231724;
    public static final int kk_plugin_emotion_f015 = 2131231725;
    public static final int kk_plugin_emotion_f016 = 2131231726;
    public static final int kk_plugin_emotion_f017 = 2131231727;
    public static final int kk_plugin_emotion_f018 = 2131231728;
    public static final int kk_plugin_emotion_f019 = 2131231729;
    public static final int kk_plugin_emotion_f020 = 2131231730;
    public static final int kk_plugin_emotion_f021 = 2131231731;
    public static final int kk_plugin_emotion_f022 = 2131231732;
    public static final int kk_plugin_emotion_f023 = 2131231733;
    public static final int kk_plugin_emotion_f024 = 2131231734;
    public static final int kk_plugin_emotion_f025 = 2131231735;
    public static final int kk_plugin_emotion_f026 = 2131231736;
    public static final int kk_plugin_emotion_f027 = 2131231737;
    public static final int kk_plugin_emotion_f028 = 2131231738;
    public static final int kk_plugin_emotion_f029 = 2131231739;
    public static final int kk_plugin_emotion_f030 = 2131231740;
    public static final int kk_plugin_emotion_f031 = 2131231741;
    public static final int kk_plugin_emotion_f032 = 2131231742;
    public static final int kk_plugin_emotion_f033 = 2131231743;
    public static final int kk_plugin_emotion_f034 = 2131231744;
    public static final int kk_plugin_emotion_f035 = 2131231745;
    public static final int kk_plugin_emotion_f036 = 2131231746;
    public static final int kk_plugin_emotion_f037 = 2131231747;
    public static final int kk_plugin_emotion_f038 = 2131231748;
    public static final int kk_plugin_emotion_f039 = 2131231749;
    public static final int kk_plugin_emotion_f040 = 2131231750;
    public static final int kk_plugin_emotion_f041 = 2131231751;
    public static final int kk_plugin_emotion_f042 = 2131231752;
    public static final int kk_plugin_emotion_f043 = 2131231753;
    public static final int kk_plugin_emotion_f044 = 2131231754;
    public static final int kk_plugin_emotion_f045 = 2131231755;
    public static final int kk_plugin_emotion_f046 = 2131231756;
    public static final int kk_plugin_emotion_f047 = 2131231757;
    public static final int kk_plugin_emotion_f048 = 2131231758;
    public static final int kk_plugin_emotion_f049 = 2131231759;
    public static final int kk_plugin_emotion_f050 = 2131231760;
    public static final int kk_plugin_emotion_f051 = 2131231761;
    public static final int kk_plugin_emotion_f052 = 2131231762;
    public static final int kk_plugin_emotion_f053 = 2131231763;
    public static final int kk_plugin_emotion_f054 = 2131231764;
    public static final int kk_plugin_emotion_f055 = 2131231765;
    public static final int kk_plugin_emotion_f056 = 2131231766;
    public static final int kk_plugin_emotion_f057 = 2131231767;
    public static final int kk_plugin_emotion_f058 = 2131231768;
    public static final int kk_plugin_emotion_f059 = 2131231769;
    public static final int kk_plugin_emotion_f060 = 2131231770;
    public static final int kk_plugin_emotion_f061 = 2131231771;
    public static final int kk_plugin_emotion_f062 = 2131231772;
    public static final int kk_plugin_emotion_f063 = 2131231773;
    public static final int kk_plugin_emotion_f064 = 2131231774;
    public static final int kk_plugin_emotion_f065 = 2131231775;
    public static final int kk_plugin_emotion_f066 = 2131231776;
    public static final int kk_plugin_emotion_f067 = 2131231777;
    public static final int kk_plugin_emotion_f068 = 2131231778;
    public static final int kk_plugin_emotion_f069 = 2131231779;
    public static final int kk_plugin_emotion_f070 = 2131231780;
    public static final int kk_plugin_emotion_f071 = 2131231781;
    public static final int kk_plugin_emotion_f072 = 2131231782;
    public static final int kk_plugin_emotion_f073 = 2131231783;
    public static final int kk_plugin_emotion_f074 = 2131231784;
    public static final int kk_plugin_emotion_f075 = 2131231785;
    public static final int kk_plugin_emotion_f076 = 2131231786;
    public static final int kk_plugin_emotion_f077 = 2131231787;
    public static final int kk_plugin_emotion_f078 = 2131231788;
    public static final int kk_plugin_emotion_f079 = 2131231789;
    public static final int kk_plugin_emotion_f080 = 2131231790;
    public static final int kk_plugin_emotion_f081 = 2131231791;
    public static final int kk_plugin_emotion_f082 = 2131231792;
    public static final int kk_plugin_emotion_f083 = 2131231793;
    public static final int kk_plugin_emotion_f084 = 2131231794;
    public static final int kk_plugin_emotion_f085 = 2131231795;
    public static final int kk_plugin_emotion_f086 = 2131231796;
    public static final int kk_plugin_emotion_f087 = 2131231797;
    public static final int kk_plugin_emotion_f088 = 2131231798;
    public static final int kk_plugin_emotion_f089 = 2131231799;
    public static final int kk_plugin_emotion_f090 = 2131231800;
    public static final int kk_plugin_emotion_f091 = 2131231801;
    public static final int kk_plugin_emotion_f092 = 2131231802;
    public static final int kk_plugin_emotion_f093 = 2131231803;
    public static final int kk_plugin_emotion_f094 = 2131231804;
    public static final int kk_plugin_emotion_f095 = 2131231805;
    public static final int kk_plugin_emotion_f096 = 2131231806;
    public static final int kk_plugin_emotion_f097 = 2131231807;
    public static final int kk_plugin_emotion_f098 = 2131231808;
    public static final int kk_plugin_emotion_f099 = 2131231809;
    /**
     * From f100 on, the three-digit suffix still equals the offset: f100 is 2131231710 + 100 =
     * 2131231810.
     */
    public static final int kk_plugin_emotion_f100 = 2131231810;
    public static final int kk_plugin_emotion_f101 = 2131231811;
    public static final int kk_plugin_emotion_f102 = 2131231812;
    public static final int kk_plugin_emotion_f103 = 2131231813;
    public static final int kk_plugin_emotion_f104 = 2131231814;
    public static final int kk_plugin_emotion_f105 = 2131231815;
    public static final int kk_plugin_emotion_f106 = 2131231816;
    public static final int kk_plugin_emotion_f107 = 2131231817;
    public static final int kk_plugin_emotion_f108 = 2131231818;
    public static final int kk_plugin_emotion_f109 = 2131231819;
    public static final int kk_plugin_emotion_f110 = 2131231820;
    public static final int kk_plugin_emotion_f111 = 2131231821;
    public static final int kk_plugin_emotion_f112 = 2131231822;
    public static final int kk_plugin_emotion_f113 = 2131231823;
    public static final int kk_plugin_emotion_f114 = 2131231824;
    public static final int kk_plugin_emotion_f115 = 2131231825;
    public static final int kk_plugin_emotion_f116 = 2131231826;
    public static final int kk_plugin_emotion_f117 = 2131231827;
    public static final int kk_plugin_emotion_f118 = 2131231828;
    public static final int kk_plugin_emotion_f119 = 2131231829;
    public static final int kk_plugin_emotion_f120 = 2131231830;
    public static final int kk_plugin_emotion_f121 = 2131231831;
    public static final int kk_plugin_emotion_f122 = 2131231832;
    public static final int kk_plugin_emotion_f123 = 2131231833;
    /**
     * Four portrait status constants on 2131231834 to 2131231837, in the text order big, middle,
     * small, tiny rather than by size.
     */
    public static final int kk_portrait_user_status_big = 2131231834;
    public static final int kk_portrait_user_status_middle = 2131231835;
    public static final int kk_portrait_user_status_small = 2131231836;
    public static final int kk_portrait_user_status_tiny = 2131231837;
    /**
     * Two progress dialog constants on 2131231838 and 2131231839, the last constants in the kk_
     * range.
     */
    public static final int kk_progress_dialog_bg = 2131231838;
    public static final int kk_progress_dialog_ic_complete = 2131231839;
    /**
     * The last eight kk_ fields, 2131231840 to 2131231847, are all blank finals, so the highest
     * kk_ value, 2131231847 for kk_widget_ranking_ic_top_3, is set only in the static block.
     */
    public static final int kk_seekbar_bg;
    public static final int kk_seekbar_thumb;
    public static final int kk_switch_default_thumb;
    public static final int kk_switch_default_track;
    public static final int kk_toast_background;
    /**
     * The ranking icons top_1 to top_3 hold 2131231845 to 2131231847, so top_k is 2131231844 + k
     * for k from 1 to 3.
     */
    public static final int kk_widget_ranking_ic_top_1;
    public static final int kk_widget_ranking_ic_top_2;
    public static final int kk_widget_ranking_ic_top_3;
    /**
     * The next value after the kk_ range is 2131231934, 87 above 2131231847 with no field in
     * between. The twelve notification fields then run unbroken to 2131231945.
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
     * The two tooltip constants, 2131232081 and 2131232082, are the largest values in the class:
     * 136 above notify_panel_notification_icon_bg at 2131231945 and below the int maximum of
     * 2147483647.
     */
    public static final int tooltip_frame_dark = 2131232081;
    public static final int tooltip_frame_light = 2131232082;

    static {
        // Runs once, when the class is initialized, and gives each of the 52 blank finals its
        // single assignment. The compiler rejects the class if a blank final is left unassigned
        // here or is assigned twice. Every right-hand side is a literal, so the order of these
        // statements changes no value.
        kk_alphabetic_background = 2131231316;
        kk_alphabetic_indexer_background = 2131231317;
        kk_alphabetic_marker_background = 2131231318;
        // These values interleave with the constants above: 2131231321 and 2131231323 fill the
        // slots just after kk_bottom_sheet_footer_bg_normal at 2131231320 and
        // kk_bottom_sheet_footer_bg_surface at 2131231322, keeping the kk_ range free of gaps.
        kk_bottom_sheet_footer_bg_normal_selector = 2131231321;
        kk_bottom_sheet_footer_bg_surface_selector = 2131231323;
        kk_chip_selector_background = 2131231326;
        kk_dialog_container_bg = 2131231329;
        kk_dialog_ic_close = 2131231330;
        kk_edittext_background = 2131231332;
        // The assignments follow declaration order, so each value is larger than the one before.
        // 2131231572 comes right after 2131231332 because the whole level family lies between
        // these two fields.
        kk_line_background = 2131231572;
        // Corner-group values: 2131231575 and 2131231595 are the plain normal and variant
        // backgrounds, 2131231582 and 2131231592 are the two corners_top_24dp entries, ten apart
        // like their groups, and 2131231587 is the surface corners_all_20dp.
        kk_o_bg_normal = 2131231575;
        kk_o_bg_normal_corners_top_24dp = 2131231582;
        kk_o_bg_surface_corners_all_20dp = 2131231587;
        kk_o_bg_surface_corners_top_24dp = 2131231592;
        kk_o_bg_variant = 2131231595;
        kk_o_cursor_normal = 2131231604;
        // Twelve icon values from 2131231606 to 2131231622, with gaps where constants sit; for
        // example 2131231607 and 2131231608 belong to the arrow_left and arrow_right constants
        // between arrow_bottom and back.
        kk_o_ic_arrow_bottom = 2131231606;
        kk_o_ic_back = 2131231609;
        kk_o_ic_cb_checked = 2131231610;
        kk_o_ic_cb_checked_28 = 2131231611;
        kk_o_ic_cb_unchecked = 2131231612;
        kk_o_ic_cb_unchecked_28 = 2131231613;
        kk_o_ic_close_36 = 2131231615;
        kk_o_ic_micro = 2131231616;
        kk_o_ic_rb_cheched = 2131231619;
        kk_o_ic_rb_uncheched = 2131231620;
        kk_o_ic_search = 2131231621;
        kk_o_ic_search_36 = 2131231622;
        // The mask values skip 2131231675, which belongs to the constant kk_o_mask_top declared
        // between these two fields.
        kk_o_mask_bottom = 2131231674;
        kk_o_mask_whole = 2131231676;
        kk_o_pendant_btn_limited_free_emphasize = 2131231677;
        kk_o_pendant_btn_limited_free_normal = 2131231678;
        kk_o_pendant_btn_vip_emphasize = 2131231679;
        kk_o_pendant_btn_vip_normal = 2131231680;
        kk_o_pic_pause = 2131231681;
        kk_o_pic_play = 2131231682;
        // Audio is 2131231683, and its _dark and _light constants take the next two values, so
        // default lands on 2131231686 and general on 2131231687. From general on, the bases step
        // by three, up to room at 2131231702.
        kk_o_placeholder_audio = 2131231683;
        kk_o_placeholder_default = 2131231686;
        kk_o_placeholder_general = 2131231687;
        kk_o_placeholder_list = 2131231690;
        kk_o_placeholder_live = 2131231693;
        kk_o_placeholder_pic = 2131231696;
        kk_o_placeholder_portrait = 2131231699;
        kk_o_placeholder_room = 2131231702;
        // The final eight values, 2131231840 to 2131231847, are consecutive, matching the eight
        // blank finals at the end of the kk_ declarations, which have no constant between them.
        kk_seekbar_bg = 2131231840;
        kk_seekbar_thumb = 2131231841;
        kk_switch_default_thumb = 2131231842;
        kk_switch_default_track = 2131231843;
        kk_toast_background = 2131231844;
        kk_widget_ranking_ic_top_1 = 2131231845;
        kk_widget_ranking_ic_top_2 = 2131231846;
        // Last assignment. 2131231847 is the top of the unbroken kk_ range that starts at
        // 2131231316, whose 532 values are split between 480 constants and the 52 blank finals
        // assigned in this block.
        kk_widget_ranking_ic_top_3 = 2131231847;
    }
}
