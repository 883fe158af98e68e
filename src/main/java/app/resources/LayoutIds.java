/*
 * Maps names to fixed int identifiers held in public static final fields, which come in two kinds.
 * Fields given a value on their declaration are compile-time constants, and javac copies them into
 * any class that reads them. The blank finals get their values from the static block when the
 * class is first initialized. Callers only read fields, and no method computes anything.
 */
package app.resources;

public final class LayoutIds {
    /**
     * This is a constant expression, so it can serve as a switch case label, and reading it does
     * not trigger class initialization. A caller compiled against an older value keeps that old
     * number until it is recompiled.
     */
    public static final int widget_name_layout = 2131493309;
    public static final int kg_btn5_dark_layout = 2131493072;
    public static final int kg_btn4_layout = 2131493071;
    public static final int ktv_at_reply_headview = 2131493130;
    public static final int kg_button_m = 2131493083;
    public static final int download_apk_dialog = 2131492992;
    public static final int flowlablelayout_label = 2131492995;
    public static final int karaoke_widget_tv_controller_title_bar = 2131493063;
    public static final int tips_dialog = 2131493286;
    public static final int widget_common_list_dialog = 2131493304;
    public static final int kg_btn3_layout = 2131493070;
    public static final int widget_common_list_dialog_item = 2131493305;
    public static final int popup_menu_view = 2131493241;
    public static final int kg_btn8_layout = 2131493080;
    public static final int kg_button_l = 2131493082;
    public static final int kg_btn7_fix_width_layout = 2131493078;
    public static final int karaoke_widget_common_title_bar = 2131493062;
    public static final int kg_btn1_layout = 2131493067;
    public static final int widget_common_progress_dialog = 2131493306;
    public static final int kg_btn5_layout = 2131493073;
    public static final int widget_confirm_dialog = 2131493307;
    public static final int kg_btn9_layout = 2131493081;
    public static final int item_loading_layout = 2131493057;
    public static final int filter_limit_dialog = 2131492994;
    /**
     * Blank finals from here down are not constant expressions. They cannot be case labels,
     * reading one runs the static block first, and the compiler rejects the class unless the
     * static block assigns each one exactly once.
     */
    public static final int custom_progress_dialog_view;
    public static final int kg_btn10_layout;
    public static final int kg_btn2_layout;
    public static final int kg_btn2_dark_layout;
    public static final int numberedit_panel;
    public static final int layout_top_widget;
    public static final int imagecrop_view;
    public static final int kg_btn6_layout;
    public static final int kg_btn7_layout;
    public static final int kg_btn6_dark_layout;
    public static final int kg_btn6_fix_width_layout;
    public static final int kg_btn6_dark_fix_width_layout;
    public static final int widget_refreshablelistview_refresh_view;
    public static final int widget_common_dialog_list_item_multi_choice;
    public static final int widget_common_dialog_list_item_simple;
    public static final int widget_layout_scale_bar;
    public static final int kg_button_s;

    /**
     * Public no-argument constructor; an instance carries no state, because every field is static.
     */
    public LayoutIds() {
    }

    static {
        // These assignments fix the values of the blank finals above; for example, kg_btn10_layout
        // gets 2131493066, one below kg_btn1_layout's 2131493067.
        custom_progress_dialog_view = 2131492971;
        kg_btn10_layout = 2131493066;
        kg_btn2_layout = 2131493069;
        kg_btn2_dark_layout = 2131493068;
        numberedit_panel = 2131493234;
        layout_top_widget = 2131493144;
        imagecrop_view = 2131493053;
        kg_btn6_layout = 2131493077;
        kg_btn7_layout = 2131493079;
        kg_btn6_dark_layout = 2131493075;
        kg_btn6_fix_width_layout = 2131493076;
        kg_btn6_dark_fix_width_layout = 2131493074;
        widget_refreshablelistview_refresh_view = 2131493311;
        widget_common_dialog_list_item_multi_choice = 2131493302;
        widget_common_dialog_list_item_simple = 2131493303;
        widget_layout_scale_bar = 2131493308;
        kg_button_s = 2131493084;
    }
}
