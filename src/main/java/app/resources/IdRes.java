/*
 * Holds a table of int ids as public static final fields, sorted by name in ASCII order so
 * capitalized names come first. Values rise strictly in that order and are therefore all distinct.
 * Most fields are initialized inline as compile-time constants; the rest are blank finals that the
 * trailing static initializer assigns once when the class is initialized. The range 2131296263 to
 * 2131297919 overlaps none of the values in ColorRes2, DimenRes or DrawableRes2.
 */
package app.resources;

public final class IdRes {
    /**
     * The capitalized block from Black to Zidingyi spans 2131296263 to 2131296329 with gaps. For
     * example, Black is 2131296263 and BlackBorder is 2131296264, but Duanshipin is 2131296266.
     */
    public static final int Black = 2131296263;

    public static final int BlackBorder = 2131296264;

    public static final int Duanshipin = 2131296266;

    public static final int Fufei = 2131296268;

    public static final int Gonggao = 2131296271;

    public static final int Gray = 2131296272;

    public static final int HQ = 2131296273;

    public static final int Hechang = 2131296274;

    public static final int Huodong = 2131296276;

    public static final int L = 2131296278;

    public static final int M = 2131296279;

    public static final int MV = 2131296281;

    public static final int Normal = 2131296287;

    public static final int Pianduan = 2131296289;

    public static final int Pingfeng = 2131296290;

    public static final int Pink = 2131296291;

    public static final int Qingchang = 2131296293;

    public static final int Red = 2131296294;

    /**
     * RedBackgroundWithWhiteWord and RedBorderWithWhiteWord sort after Red and take 2131296295 and
     * 2131296296, just above Red at 2131296294.
     */
    public static final int RedBackgroundWithWhiteWord = 2131296295;

    public static final int RedBorderWithWhiteWord = 2131296296;

    public static final int S = 2131296297;

    public static final int Shangchuang = 2131296310;

    public static final int Shuochang = 2131296311;

    public static final int Tougao = 2131296315;

    public static final int White = 2131296321;

    public static final int Xiaoyin = 2131296323;

    public static final int Youtu = 2131296324;

    public static final int Yuanchuan = 2131296325;

    public static final int Zhibo = 2131296326;

    public static final int Zhuanfa = 2131296327;

    public static final int Zhuda = 2131296328;

    public static final int Zidingyi = 2131296329;

    /**
     * anchor_center, anchor_left and anchor_right take the consecutive values 2131296409 to
     * 2131296411 in name order, not in any spatial order.
     */
    public static final int anchor_center = 2131296409;

    public static final int anchor_left = 2131296410;

    public static final int anchor_right = 2131296411;

    /**
     * The five at_reply fields run from 2131296425 to 2131296429 without gaps.
     */
    public static final int at_reply_close = 2131296425;

    public static final int at_reply_content = 2131296426;

    public static final int at_reply_layout = 2131296427;

    public static final int at_reply_next = 2131296428;

    public static final int at_reply_prefix = 2131296429;

    /**
     * Blank final, set to 2131296447 in the static block. Lacking an initializer, it is not a
     * constant variable, so it cannot appear as a switch case label and callers read it at run
     * time.
     */
    public static final int banner_view;

    public static final int bottom = 2131296469;

    /**
     * btn10 at 2131296479 sorts before btn2 at 2131296480 because names compare character by
     * character.
     */
    public static final int btn10 = 2131296479;

    public static final int btn2 = 2131296480;

    public static final int btn3 = 2131296481;

    public static final int btn4 = 2131296482;

    public static final int btn5 = 2131296483;

    public static final int btn7 = 2131296484;

    public static final int btn7_fix_width = 2131296485;

    public static final int btn8 = 2131296486;

    public static final int btn9 = 2131296487;

    /**
     * btn_dec and btn_inc are blank finals at 2131296492 and 2131296494. They come after btn9 at
     * 2131296487 because '_' sorts after the digits.
     */
    public static final int btn_dec;

    public static final int btn_inc;

    public static final int center = 2131296522;

    public static final int chat = 2131296538;

    public static final int common_list_dialog_content = 2131296582;

    public static final int common_list_dialog_list_view = 2131296583;

    /**
     * The 17 common_title_bar fields fill 2131296584 to 2131296600 with no gaps, in name order.
     */
    public static final int common_title_bar_back_icon = 2131296584;

    public static final int common_title_bar_back_icon_middle = 2131296585;

    public static final int common_title_bar_back_layout = 2131296586;

    public static final int common_title_bar_back_layout_middle = 2131296587;

    public static final int common_title_bar_close_icon = 2131296588;

    public static final int common_title_bar_disconnect = 2131296589;

    public static final int common_title_bar_left_text = 2131296590;

    public static final int common_title_bar_left_url_image_button = 2131296591;

    public static final int common_title_bar_right_btn = 2131296592;

    public static final int common_title_bar_right_plus_btn_layout = 2131296593;

    public static final int common_title_bar_right_url_image_button = 2131296594;

    public static final int common_title_bar_title = 2131296595;

    public static final int common_title_bar_title_middle = 2131296596;

    public static final int common_title_bar_title_right_btn = 2131296597;

    public static final int common_title_bar_title_right_text = 2131296598;

    public static final int common_title_bar_title_right_text_middle = 2131296599;

    public static final int common_title_bar_tv_disconnect = 2131296600;

    public static final int download_apk_dialog_text = 2131296696;

    public static final int ed_number;

    public static final int emotv_desc = 2131296736;

    public static final int emotv_title = 2131296737;

    public static final int gridview = 2131296890;

    public static final int img;

    public static final int iv_close = 2131297031;

    public static final int iv_living_icon = 2131297033;

    public static final int iv_living_icon_text = 2131297034;

    /**
     * The four kg_button fields are blank finals with the consecutive values 2131297060 to
     * 2131297063.
     */
    public static final int kg_button_icon;

    public static final int kg_button_layout;

    public static final int kg_button_text;

    public static final int kg_button_textview;

    public static final int ktv = 2131297118;

    public static final int left = 2131297135;

    public static final int listen = 2131297157;

    public static final int live = 2131297158;

    public static final int load_progress;

    public static final int load_tip;

    public static final int ltr = 2131297184;

    public static final int none = 2131297336;

    public static final int popup_item_container = 2131297419;

    public static final int progressBar = 2131297427;

    public static final int pure_cyan = 2131297439;

    public static final int pure_teal = 2131297440;

    public static final int random = 2131297450;

    /**
     * The four refresh_list_refresh fields take 2131297475 to 2131297478, and the two refresh_view
     * fields take 2131297480 and 2131297481; all six are blank finals.
     */
    public static final int refresh_list_refresh_content;

    public static final int refresh_list_refresh_drag_tip;

    public static final int refresh_list_refresh_progressbar;

    public static final int refresh_list_refresh_text;

    public static final int refresh_view_bottom_margin_view;

    public static final int refresh_view_margin_view;

    public static final int right = 2131297510;

    public static final int rtl = 2131297527;

    public static final int saved_view_enabled_state = 2131297530;

    public static final int scrollview;

    public static final int sing = 2131297604;

    public static final int system = 2131297666;

    public static final int top = 2131297786;

    /**
     * tvTip at 2131297813 comes before tv_filter_limit_tips at 2131297817 because 'T' sorts before
     * '_'.
     */
    public static final int tvTip;

    public static final int tv_filter_limit_tips = 2131297817;

    public static final int tw_avatar;

    public static final int tw_widget;

    public static final int video = 2131297864;

    public static final int viewpager = 2131297878;

    public static final int widget_center_auth_icon = 2131297898;

    /**
     * Blank final at 2131297899. The inline widget_common_list_dialog_item_sub_text_view that
     * follows, at 2131297900, is a separate field with a similar name.
     */
    public static final int widget_common_dialog_list_item_text;

    public static final int widget_common_list_dialog_item_sub_text_view = 2131297900;

    public static final int widget_common_list_dialog_item_text_view = 2131297901;

    public static final int widget_common_progress_dialog_progress = 2131297902;

    public static final int widget_common_progress_dialog_text_view = 2131297903;

    public static final int widget_dialog_cancel = 2131297904;

    public static final int widget_dialog_confirm = 2131297905;

    public static final int widget_dialog_desc = 2131297906;

    public static final int widget_dialog_title = 2131297907;

    public static final int widget_name_anchor_level = 2131297910;

    public static final int widget_name_icon = 2131297911;

    public static final int widget_name_root = 2131297912;

    public static final int widget_name_text = 2131297913;

    public static final int widget_name_vip = 2131297914;

    /**
     * widget_scale, widget_scale_left and widget_scale_right are blank finals at 2131297916,
     * 2131297918 and 2131297919. widget_scale_background sits between them, inline at 2131297917.
     */
    public static final int widget_scale;

    public static final int widget_scale_background = 2131297917;

    public static final int widget_scale_left;

    public static final int widget_scale_right;

    static {
        // Runs once at class initialization and must assign each of the 25 blank finals above
        // exactly once, or the class does not compile. The assignments follow the declaration
        // order.
        banner_view = 2131296447;
        btn_dec = 2131296492;
        btn_inc = 2131296494;
        ed_number = 2131296722;
        img = 2131296998;
        kg_button_icon = 2131297060;
        kg_button_layout = 2131297061;
        kg_button_text = 2131297062;
        kg_button_textview = 2131297063;
        load_progress = 2131297165;
        load_tip = 2131297166;
        refresh_list_refresh_content = 2131297475;
        refresh_list_refresh_drag_tip = 2131297476;
        refresh_list_refresh_progressbar = 2131297477;
        refresh_list_refresh_text = 2131297478;
        refresh_view_bottom_margin_view = 2131297480;
        refresh_view_margin_view = 2131297481;
        scrollview = 2131297550;
        tvTip = 2131297813;
        tw_avatar = 2131297824;
        tw_widget = 2131297825;
        widget_common_dialog_list_item_text = 2131297899;
        widget_scale = 2131297916;
        widget_scale_left = 2131297918;
        // widget_scale_right at 2131297919 is the largest value in this class.
        widget_scale_right = 2131297919;
    }
}
