/*
 * Holds a fixed table of named int constants and nothing else, and callers read them by name.
 * Because they are static final ints with literal values, the compiler copies them into every
 * class that uses them. A changed value therefore takes effect only where those classes are
 * recompiled.
 */
package app.resources3;

/**
 * The values fall in a few consecutive runs with gaps between them, not one sequence. Code should
 * not compute one constant from another across a gap.
 */
public final class StringResources {

    /**
     * Twenty-seven consecutive values run from 2131820854 here to 2131820880 at the toolbar
     * collapse entry, in the same order as the names.
     */
    public static final int abc_action_bar_home_description = 2131820854;
    public static final int abc_action_bar_up_description = 2131820855;
    public static final int abc_action_menu_overflow_description = 2131820856;
    public static final int abc_action_mode_done = 2131820857;
    public static final int abc_activity_chooser_view_see_all = 2131820858;
    public static final int abc_activitychooserview_choose_application = 2131820859;
    public static final int abc_capital_off = 2131820860;
    public static final int abc_capital_on = 2131820861;
    public static final int abc_menu_alt_shortcut_label = 2131820862;
    public static final int abc_menu_ctrl_shortcut_label = 2131820863;
    public static final int abc_menu_delete_shortcut_label = 2131820864;
    public static final int abc_menu_enter_shortcut_label = 2131820865;
    public static final int abc_menu_function_shortcut_label = 2131820866;
    public static final int abc_menu_meta_shortcut_label = 2131820867;
    public static final int abc_menu_shift_shortcut_label = 2131820868;
    public static final int abc_menu_space_shortcut_label = 2131820869;
    public static final int abc_menu_sym_shortcut_label = 2131820870;
    public static final int abc_prepend_shortcut_label = 2131820871;
    public static final int abc_search_hint = 2131820872;
    public static final int abc_searchview_description_clear = 2131820873;
    public static final int abc_searchview_description_query = 2131820874;
    public static final int abc_searchview_description_search = 2131820875;
    public static final int abc_searchview_description_submit = 2131820876;
    public static final int abc_searchview_description_voice = 2131820877;
    public static final int abc_shareactionprovider_share_with = 2131820878;
    public static final int abc_shareactionprovider_share_with_application = 2131820879;
    public static final int abc_toolbar_collapse_description = 2131820880;
    /**
     * This entry and the next three each stand alone with a gap before them, so none of them can
     * be reached by offsetting a neighbour.
     */
    public static final int app_name = 2131820905;
    public static final int man = 2131821369;
    public static final int search_menu_title = 2131821653;
    public static final int status_bar_notification_info_overflow = 2131821711;
    /**
     * Error-code entries 0 to 47 run consecutively from 2131821797 to 2131821844. They are ordered
     * by name as text, not by number: 0, 1, 10 through 19, then 2, 20, and so on.
     */
    public static final int wns_error_code_0 = 2131821797;
    public static final int wns_error_code_1 = 2131821798;
    public static final int wns_error_code_10 = 2131821799;
    public static final int wns_error_code_11 = 2131821800;

    public static final int wns_error_code_12 = 2131821801;
    public static final int wns_error_code_13 = 2131821802;
    public static final int wns_error_code_14 = 2131821803;
    public static final int wns_error_code_15 = 2131821804;
    public static final int wns_error_code_16 = 2131821805;
    public static final int wns_error_code_17 = 2131821806;
    public static final int wns_error_code_18 = 2131821807;
    public static final int wns_error_code_19 = 2131821808;
    /**
     * Worked example: code 2 is 2131821809, which is twelve past code 0 rather than two, because
     * the ten entries 10 to 19 sit before it. Look each id up by its name; base plus code gives
     * the wrong constant.
     */
    public static final int wns_error_code_2 = 2131821809;
    public static final int wns_error_code_20 = 2131821810;
    public static final int wns_error_code_21 = 2131821811;
    public static final int wns_error_code_22 = 2131821812;
    public static final int wns_error_code_23 = 2131821813;
    public static final int wns_error_code_24 = 2131821814;
    public static final int wns_error_code_25 = 2131821815;
    public static final int wns_error_code_26 = 2131821816;
    public static final int wns_error_code_27 = 2131821817;
    public static final int wns_error_code_28 = 2131821818;
    public static final int wns_error_code_29 = 2131821819;
    public static final int wns_error_code_3 = 2131821820;
    public static final int wns_error_code_30 = 2131821821;
    public static final int wns_error_code_31 = 2131821822;
    public static final int wns_error_code_32 = 2131821823;
    public static final int wns_error_code_33 = 2131821824;
    public static final int wns_error_code_34 = 2131821825;
    public static final int wns_error_code_35 = 2131821826;
    public static final int wns_error_code_36 = 2131821827;
    public static final int wns_error_code_37 = 2131821828;
    public static final int wns_error_code_38 = 2131821829;
    public static final int wns_error_code_39 = 2131821830;
    public static final int wns_error_code_4 = 2131821831;
    public static final int wns_error_code_40 = 2131821832;
    public static final int wns_error_code_41 = 2131821833;
    public static final int wns_error_code_42 = 2131821834;
    public static final int wns_error_code_43 = 2131821835;
    public static final int wns_error_code_44 = 2131821836;
    public static final int wns_error_code_45 = 2131821837;
    public static final int wns_error_code_46 = 2131821838;
    public static final int wns_error_code_47 = 2131821839;
    public static final int wns_error_code_5 = 2131821840;
    public static final int wns_error_code_6 = 2131821841;
    public static final int wns_error_code_7 = 2131821842;
    public static final int wns_error_code_8 = 2131821843;
    public static final int wns_error_code_9 = 2131821844;
    /**
     * The run continues without a gap through these five entries and woman, ending at 2131821850,
     * one past error code 9.
     */
    public static final int wns_expire_time_msg_default = 2131821845;
    public static final int wns_log = 2131821846;
    public static final int wns_login_person_profile_error = 2131821847;
    public static final int wns_network_unavailable = 2131821848;
    public static final int wns_relogin_msg_default = 2131821849;
    public static final int woman = 2131821850;
}
