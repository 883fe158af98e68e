/*
 * Holds a table of int drawable ids as public static final fields, sorted by name in ASCII order,
 * with values rising strictly in that order. Most fields are set in their declarations and so are
 * compile-time constants. The rest are blank finals that the trailing static initializer assigns
 * once when the class is initialized, so every caller reads them at run time. There are no methods
 * or instance fields.
 */
package app.resources;

public final class DrawableRes2 {
    /**
     * The four _dt_btn fields run from 2131230728 to 2131230731. Because '1' sorts before '_',
     * _dt_btn1_normal comes before _dt_btn_1.
     */
    public static final int _dt_btn1_click = 2131230728;

    public static final int _dt_btn1_disable = 2131230729;

    public static final int _dt_btn1_normal = 2131230730;

    public static final int _dt_btn_1 = 2131230731;

    /**
     * From _kg_btn1 to _kg_btn9_normal the values are consecutive, 2131230732 to 2131230777, so
     * these 46 fields fill that range with no gaps.
     */
    public static final int _kg_btn1 = 2131230732;

    /**
     * _kg_btn10 and its three variants sit between _kg_btn1 and _kg_btn1_click because '0' sorts
     * before '_'.
     */
    public static final int _kg_btn10 = 2131230733;

    public static final int _kg_btn10_click = 2131230734;

    public static final int _kg_btn10_disable = 2131230735;

    public static final int _kg_btn10_normal = 2131230736;

    public static final int _kg_btn1_click = 2131230737;

    public static final int _kg_btn1_disable = 2131230738;

    public static final int _kg_btn1_normal = 2131230739;

    public static final int _kg_btn2 = 2131230740;

    public static final int _kg_btn2_click = 2131230741;

    /**
     * In this class only btn2, btn5 and btn6 have _dark and _disable_dark variants, each taking
     * the next number in the run.
     */
    public static final int _kg_btn2_dark = 2131230742;

    public static final int _kg_btn2_disable = 2131230743;

    public static final int _kg_btn2_disable_dark = 2131230744;

    public static final int _kg_btn2_normal = 2131230745;

    public static final int _kg_btn3 = 2131230746;

    public static final int _kg_btn3_click = 2131230747;

    public static final int _kg_btn3_disable = 2131230748;

    public static final int _kg_btn3_normal = 2131230749;

    public static final int _kg_btn4 = 2131230750;

    public static final int _kg_btn4_click = 2131230751;

    public static final int _kg_btn4_disable = 2131230752;

    public static final int _kg_btn4_normal = 2131230753;

    public static final int _kg_btn5 = 2131230754;

    public static final int _kg_btn5_click = 2131230755;

    public static final int _kg_btn5_dark = 2131230756;

    public static final int _kg_btn5_disable = 2131230757;

    public static final int _kg_btn5_disable_dark = 2131230758;

    public static final int _kg_btn5_normal = 2131230759;

    public static final int _kg_btn6 = 2131230760;

    public static final int _kg_btn6_click = 2131230761;

    public static final int _kg_btn6_dark = 2131230762;

    public static final int _kg_btn6_disable = 2131230763;

    public static final int _kg_btn6_disable_dark = 2131230764;

    public static final int _kg_btn6_normal = 2131230765;

    public static final int _kg_btn7 = 2131230766;

    public static final int _kg_btn7_click = 2131230767;

    public static final int _kg_btn7_disable = 2131230768;

    public static final int _kg_btn7_normal = 2131230769;

    public static final int _kg_btn8 = 2131230770;

    public static final int _kg_btn8_click = 2131230771;

    public static final int _kg_btn8_disable = 2131230772;

    public static final int _kg_btn8_normal = 2131230773;

    public static final int _kg_btn9 = 2131230774;

    public static final int _kg_btn9_click = 2131230775;

    public static final int _kg_btn9_disable = 2131230776;

    public static final int _kg_btn9_normal = 2131230777;

    /**
     * Blank final, assigned 2131230864 in the static block. Because it has no initializer here it
     * is not a constant variable, so callers read the field at run time and it cannot be a switch
     * case label.
     */
    public static final int accompaniment;

    /**
     * action_bar_bg also appears in ColorRes2 with 2131099688. The two numbers differ, so any use
     * must say which class it means.
     */
    public static final int action_bar_bg = 2131230866;

    public static final int action_bar_bg_without_line = 2131230867;

    public static final int anonymous_add = 2131230876;

    public static final int at_guanbi = 2131230883;

    /**
     * back_click is 2131230886 and back_normal is 2131230888, so no field in this class holds
     * 2131230887.
     */
    public static final int back_click = 2131230886;

    public static final int back_normal = 2131230888;

    public static final int back_selector = 2131230889;

    public static final int back_white_click = 2131230890;

    public static final int back_white_normal = 2131230891;

    public static final int back_white_selector = 2131230892;

    public static final int banner;

    public static final int bg_animation_banner_dot;

    public static final int bg_animation_banner_dot_selected;

    public static final int bg_loading = 2131230905;

    public static final int bg_number_edit_border_left = 2131230906;

    public static final int bg_number_edit_border_right = 2131230907;

    public static final int bg_number_edittext_border = 2131230908;

    /**
     * blue_v_b and blue_v_s take 2131230930 and 2131230931. The red_v, yellow_v and zi_v pairs
     * below follow the same pattern, _b then _s, one apart.
     */
    public static final int blue_v_b = 2131230930;

    public static final int blue_v_s = 2131230931;

    public static final int border_e7e7e7 = 2131230933;

    public static final int btm_line;

    public static final int bubble_limit = 2131230950;

    public static final int closebtn_normal = 2131230990;

    public static final int common_progressbar_content_bg = 2131230994;

    public static final int common_tab_ripple = 2131230995;

    public static final int common_title_bar_back = 2131230996;

    public static final int common_title_bar_more = 2131230997;

    public static final int crown = 2131231024;

    public static final int dating_room_bottom_dialog_bg = 2131231026;

    public static final int default_header;

    public static final int emoji_ic_delete = 2131231046;

    public static final int ic_common_back = 2131231265;

    public static final int ic_common_back_white = 2131231266;

    public static final int ktv_at_reply_view_bg = 2131231848;

    /**
     * line_bg_grey, line_bg_red and line_bg_transparent are blank finals with 2131231854 to
     * 2131231856, set in the static block.
     */
    public static final int line_bg_grey;

    public static final int line_bg_red;

    public static final int line_bg_transparent;

    public static final int listview_all_corner_container_bg = 2131231858;

    /**
     * live_close_btn_click, live_close_btn_normal and live_close_btn_selectot run from 2131231859
     * to 2131231861; the last name is used exactly as spelled.
     */
    public static final int live_close_btn_click = 2131231859;

    public static final int live_close_btn_normal = 2131231860;

    public static final int live_close_btn_selectot = 2131231861;

    /**
     * loading1 to loading9 take consecutive values 2131231862 to 2131231870, one apart; for
     * example, loading5 is 2131231866.
     */
    public static final int loading1 = 2131231862;

    public static final int loading2 = 2131231863;

    public static final int loading3 = 2131231864;

    public static final int loading4 = 2131231865;

    public static final int loading5 = 2131231866;

    public static final int loading6 = 2131231867;

    public static final int loading7 = 2131231868;

    public static final int loading8 = 2131231869;

    public static final int loading9 = 2131231870;

    public static final int main_tab_cancel = 2131231886;

    public static final int new_publish_caijian_long;

    public static final int new_publish_caijian_square;

    public static final int oval_seekbar_thumb;

    /**
     * pager_focus_bg and pager_normal_bg are blank finals at 2131231947 and 2131231948. ColorRes2
     * holds pager_focus and pager_normal, which have other values.
     */
    public static final int pager_focus_bg;

    public static final int pager_normal_bg;

    public static final int point_light;

    public static final int point_normal;

    public static final int progress_bg = 2131231962;

    public static final int recording_actionbar_background_selector = 2131231977;

    public static final int red_corner_bg = 2131231987;

    public static final int red_v_b = 2131231989;

    public static final int red_v_s = 2131231990;

    public static final int rsdq_left_click = 2131232002;

    public static final int rsdq_left_normal = 2131232003;

    public static final int rsdq_left_selector = 2131232004;

    /**
     * rsdq_pionter is a blank final, set to 2131232005 in the static block. It falls inside the
     * inline-initialized rsdq run from 2131232002 to 2131232008.
     */
    public static final int rsdq_pionter;

    public static final int rsdq_right_click = 2131232006;

    public static final int rsdq_right_normal = 2131232007;

    public static final int rsdq_right_selector = 2131232008;

    public static final int seek_thumb_disabled;

    public static final int selector_common_dialog_button_bg = 2131232014;

    public static final int selector_common_dialog_button_text_color = 2131232015;

    /**
     * shape_border_e7e7e7 and shape_border_f04f43 are blank finals with 2131232017 and 2131232018.
     * border_e7e7e7, initialized inline to 2131230933, is a separate field with a different value.
     */
    public static final int shape_border_e7e7e7;

    public static final int shape_border_f04f43;

    public static final int slider_click;

    public static final int slider_normal;

    /**
     * The tag_circle fields and tag_solid_cccccc take 2131232047 to 2131232066 with no gaps. The
     * thirteen 11dp names come first, then 12dp, 13dp and the rest in name order.
     */
    public static final int tag_circle_11dp_25b6d9 = 2131232047;

    public static final int tag_circle_11dp_31c27c = 2131232048;

    public static final int tag_circle_11dp_4a90e2 = 2131232049;

    public static final int tag_circle_11dp_5694ec = 2131232050;

    public static final int tag_circle_11dp_69728d = 2131232051;

    public static final int tag_circle_11dp_6c7c8c = 2131232052;

    public static final int tag_circle_11dp_bf7ca8 = 2131232053;

    public static final int tag_circle_11dp_ef8be6 = 2131232054;

    public static final int tag_circle_11dp_f04f43 = 2131232055;

    public static final int tag_circle_11dp_f67400 = 2131232056;

    public static final int tag_circle_11dp_f7b42e = 2131232057;

    public static final int tag_circle_11dp_ff7287 = 2131232058;

    public static final int tag_circle_11dp_ff8916 = 2131232059;

    public static final int tag_circle_12dp_999999 = 2131232060;

    public static final int tag_circle_13dp_0099d9 = 2131232061;

    public static final int tag_circle_13dp_ff5555 = 2131232062;

    public static final int tag_circle_fe5773 = 2131232063;

    public static final int tag_circle_ff333333 = 2131232064;

    public static final int tag_circle_mask = 2131232065;

    public static final int tag_solid_cccccc = 2131232066;

    public static final int tips = 2131232069;

    public static final int town_common_cancel_bg = 2131232087;

    /**
     * town_common_cancel_bg is set inline to 2131232087, while this field and the next are blank
     * finals at 2131232088 and 2131232089.
     */
    public static final int town_common_cancel_f2f2f6_bg;

    public static final int town_common_confirm_bg;

    public static final int transparent_dot;

    public static final int tuning_seekbar_progress = 2131232093;

    public static final int tv_title_bar_back = 2131232094;

    public static final int tv_web_close = 2131232095;

    public static final int web_close = 2131232110;

    public static final int wode_image_big = 2131232119;

    public static final int wode_image_little;

    public static final int yellow_v_b = 2131232121;

    public static final int yellow_v_s = 2131232122;

    public static final int zi_v_b = 2131232123;

    /**
     * zi_v_s ends the table at 2131232124, the largest value in this class.
     */
    public static final int zi_v_s = 2131232124;

    static {
        // Runs once at class initialization and must assign each of the 26 blank finals above
        // exactly once, or the class does not compile. The assignments follow the declaration
        // order.
        accompaniment = 2131230864;
        banner = 2131230893;
        bg_animation_banner_dot = 2131230895;
        bg_animation_banner_dot_selected = 2131230896;
        btm_line = 2131230938;
        default_header = 2131231034;
        line_bg_grey = 2131231854;
        line_bg_red = 2131231855;
        line_bg_transparent = 2131231856;
        new_publish_caijian_long = 2131231932;
        new_publish_caijian_square = 2131231933;
        oval_seekbar_thumb = 2131231946;
        pager_focus_bg = 2131231947;
        pager_normal_bg = 2131231948;
        point_light = 2131231951;
        point_normal = 2131231952;
        rsdq_pionter = 2131232005;
        seek_thumb_disabled = 2131232012;
        shape_border_e7e7e7 = 2131232017;
        shape_border_f04f43 = 2131232018;
        slider_click = 2131232028;
        slider_normal = 2131232029;
        town_common_cancel_f2f2f6_bg = 2131232088;
        town_common_confirm_bg = 2131232089;
        transparent_dot = 2131232091;
        // wode_image_little is 2131232120, right after wode_image_big at 2131232119, though that
        // field is set inline and this one is set here.
        wode_image_little = 2131232120;
    }
}
