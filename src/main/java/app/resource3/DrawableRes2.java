/*
 * Integer constants for drawable entries, in ascending value order that follows the alphabetical
 * field order; values are distinct but not contiguous, as the gap from 2131230867 to 2131230876
 * shows.
 */
package app.resource3;

public final class DrawableRes2 {

    /**
     * Same name as ColorRes2.action_bar_bg but a different value.
     */
    public static final int action_bar_bg = 2131230866;

    public static final int action_bar_bg_without_line = 2131230867;

    public static final int anonymous_add = 2131230876;

    public static final int back_click = 2131230886;

    public static final int back_normal = 2131230888;

    public static final int back_selector = 2131230889;

    public static final int back_white_click = 2131230890;

    public static final int back_white_normal = 2131230891;

    public static final int back_white_selector = 2131230892;

    public static final int bg_edit_focus = 2131230900;

    public static final int bg_edit_un_focus = 2131230901;

    public static final int bg_input_edittext = 2131230904;

    public static final int common_title_bar_back = 2131230996;

    public static final int common_title_bar_more = 2131230997;

    public static final int live_close_btn_click = 2131231859;

    public static final int live_close_btn_normal = 2131231860;

    /**
     * live_close_btn_selectot must be referenced exactly as spelled here.
     */
    public static final int live_close_btn_selectot = 2131231861;

    /**
     * login_bg1 to login_bg6 are consecutive, so login_bg4 equals login_bg1 + 3 (2131231872 + 3 =
     * 2131231875); arithmetic over them holds only while that spacing holds.
     */
    public static final int login_bg1 = 2131231872;

    public static final int login_bg2 = 2131231873;

    public static final int login_bg3 = 2131231874;

    public static final int login_bg4 = 2131231875;

    public static final int login_bg5 = 2131231876;

    public static final int login_bg6 = 2131231877;

    /**
     * login_btn_anonymous, login_btn_qq and login_btn_wx run on from login_bg6 without a gap,
     * ending at 2131231880.
     */
    public static final int login_btn_anonymous = 2131231878;

    public static final int login_btn_qq = 2131231879;

    public static final int login_btn_wx = 2131231880;

    /**
     * login_input_focus through main_tab_cancel continue the same unbroken run up to 2131231886.
     */
    public static final int login_input_focus = 2131231881;

    public static final int login_input_unfocus = 2131231882;

    public static final int login_police_checked = 2131231883;

    public static final int login_police_unchecked = 2131231884;

    public static final int login_underscore = 2131231885;

    public static final int main_tab_cancel = 2131231886;

    public static final int recording_actionbar_background_selector = 2131231977;

    public static final int recording_closebtn_click = 2131231978;

    public static final int recording_closebtn_normal = 2131231979;

    public static final int recording_dialog_cancel_selector = 2131231980;

    public static final int selector_common_dialog_button_text_color = 2131232015;

    public static final int tag_circle_11dp_f04f43 = 2131232055;

    public static final int web_close = 2131232110;
}
