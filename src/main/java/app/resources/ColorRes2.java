/*
 * Holds a flat table of public static final int ids, one per named color entry, for other code to
 * read. Most fields get their value in their own declaration; the rest are blank finals that the
 * static initializer at the end assigns once when the class is initialized. Fields are sorted by
 * name in ASCII order, and their values rise strictly in that same order, so no two fields here
 * share a number. The class has no methods and no instance state.
 */
package app.resources;

public final class ColorRes2 {
    /**
     * _kg_btn1 through _kg_btn9_font take the thirteen consecutive values 2131099648 to
     * 2131099660, one apart in declaration order.
     */
    public static final int _kg_btn1 = 2131099648;

    public static final int _kg_btn10_font = 2131099649;

    public static final int _kg_btn2 = 2131099650;

    public static final int _kg_btn2_dark = 2131099651;

    public static final int _kg_btn3_font = 2131099652;

    public static final int _kg_btn4_font = 2131099653;

    public static final int _kg_btn5 = 2131099654;

    public static final int _kg_btn5_dark = 2131099655;

    public static final int _kg_btn6_font = 2131099656;

    public static final int _kg_btn6_font_dark = 2131099657;

    public static final int _kg_btn7_font = 2131099658;

    public static final int _kg_btn8_font = 2131099659;

    public static final int _kg_btn9_font = 2131099660;

    /**
     * The values jump here from 2131099660 to 2131099688. action_bar_bg also exists in
     * DrawableRes2 with 2131230866, so callers must name the class; static-importing both and
     * using the bare name does not compile.
     */
    public static final int action_bar_bg = 2131099688;

    public static final int action_bar_bg_dark = 2131099689;

    public static final int action_bar_text_color = 2131099690;

    public static final int app_theme_color = 2131099693;

    public static final int app_theme_color_disable = 2131099694;

    public static final int app_theme_color_press = 2131099695;

    /**
     * Blank final with no initializer here, so it is not a constant variable: other classes read
     * it at run time instead of inlining it, and it cannot serve as a switch case label or
     * annotation value.
     */
    public static final int button_bg_press;

    public static final int button_transparent_press = 2131099735;

    /**
     * Also a blank final, set to 2131099782 in the static block, one below colorBlack2, which is
     * initialized inline.
     */
    public static final int colorBlack;

    public static final int colorBlack2 = 2131099783;

    public static final int colorBlue;

    public static final int colorDark;

    public static final int colorGray;

    public static final int colorGray1 = 2131099788;

    public static final int colorGray2 = 2131099789;

    public static final int colorRed;

    public static final int colorWhite;

    public static final int color_2A2A2A = 2131099796;

    public static final int color_ugc_hidden_panel_background = 2131099798;

    public static final int common_button_background = 2131099800;

    public static final int common_button_background_pressed = 2131099801;

    public static final int common_button_text_disable = 2131099802;

    public static final int common_button_text_normal = 2131099803;

    public static final int dialog_background_default = 2131099879;

    public static final int drag_tip_gray;

    public static final int drag_tip_light;

    public static final int kg_black_trans_3;

    public static final int kg_block_b4_deprecated = 2131099921;

    public static final int kg_color_transparent;

    public static final int kg_font_c10_deprecated;

    public static final int kg_font_c3_deprecated;

    /**
     * kg_tag_acca through kg_tag_youtu are blank finals that the static block sets to the run
     * 2131099925 to 2131099944. The one exception is kg_tag_main_color, which takes 2131099933
     * inline, between kg_tag_live and kg_tag_mini_video.
     */
    public static final int kg_tag_acca;

    public static final int kg_tag_activity;

    public static final int kg_tag_chrous;

    public static final int kg_tag_custom;

    public static final int kg_tag_forward;

    public static final int kg_tag_hit;

    public static final int kg_tag_hq;

    public static final int kg_tag_live;

    public static final int kg_tag_main_color = 2131099933;

    public static final int kg_tag_mini_video;

    public static final int kg_tag_mv;

    public static final int kg_tag_original;

    public static final int kg_tag_payment;

    public static final int kg_tag_rap;

    public static final int kg_tag_score;

    public static final int kg_tag_segment;

    public static final int kg_tag_submit;

    public static final int kg_tag_upload;

    public static final int kg_tag_voice_remove;

    public static final int kg_tag_youtu;

    /**
     * From here on the values lie above 2131100200, well past the kg_tag run.
     */
    public static final int lineC6 = 2131100205;

    public static final int lineE7 = 2131100206;

    public static final int list_view_divider;

    public static final int live_song_folder_list_user_mask;

    public static final int mail_list_red = 2131100231;

    public static final int option_seperate_line = 2131100323;

    public static final int pager_focus = 2131100325;

    public static final int pager_normal = 2131100326;

    /**
     * percent_25_white, both progress_bar fields and red_oval_mask_color are blank finals at
     * 2131100330, 2131100342, 2131100343 and 2131100350, set between inline neighbours.
     */
    public static final int percent_25_white;

    public static final int progress_bar_bg_color;

    public static final int progress_bar_seek_cycle_color;

    public static final int red_oval_mask_color;

    public static final int ripple_1 = 2131100357;

    public static final int skin_block_b4;

    public static final int skin_font_c3;

    public static final int skin_font_c4 = 2131100366;

    public static final int skin_text_gray_light = 2131100367;

    public static final int songedit_button_normal_color = 2131100369;

    public static final int status_bar_bg_color = 2131100371;

    public static final int text_color_normal = 2131100387;

    public static final int text_color_white = 2131100388;

    public static final int transparent;

    public static final int upload_dialog_inner_content_bg = 2131100406;

    public static final int window_background_default = 2131100426;

    static {
        // Runs once, when the class is first initialized and before another class can read these
        // fields. Each blank final must be assigned here exactly once, or the class does not
        // compile.
        button_bg_press = 2131099732;
        colorBlack = 2131099782;
        colorBlue = 2131099785;
        colorDark = 2131099786;
        colorGray = 2131099787;
        colorRed = 2131099792;
        colorWhite = 2131099793;
        drag_tip_gray = 2131099886;
        drag_tip_light = 2131099887;
        kg_black_trans_3 = 2131099920;
        kg_color_transparent = 2131099922;
        kg_font_c10_deprecated = 2131099923;
        kg_font_c3_deprecated = 2131099924;
        kg_tag_acca = 2131099925;
        kg_tag_activity = 2131099926;
        kg_tag_chrous = 2131099927;
        kg_tag_custom = 2131099928;
        kg_tag_forward = 2131099929;
        kg_tag_hit = 2131099930;
        kg_tag_hq = 2131099931;
        kg_tag_live = 2131099932;
        kg_tag_mini_video = 2131099934;
        kg_tag_mv = 2131099935;
        kg_tag_original = 2131099936;
        kg_tag_payment = 2131099937;
        kg_tag_rap = 2131099938;
        kg_tag_score = 2131099939;
        kg_tag_segment = 2131099940;
        kg_tag_submit = 2131099941;
        kg_tag_upload = 2131099942;
        kg_tag_voice_remove = 2131099943;
        kg_tag_youtu = 2131099944;
        list_view_divider = 2131100209;
        live_song_folder_list_user_mask = 2131100211;
        percent_25_white = 2131100330;
        progress_bar_bg_color = 2131100342;
        progress_bar_seek_cycle_color = 2131100343;
        red_oval_mask_color = 2131100350;
        skin_block_b4 = 2131100364;
        skin_font_c3 = 2131100365;
        // This is the last assignment; a new blank final declared above needs its own line in this
        // block.
        transparent = 2131100403;
    }
}
