/*
 * Integer constants for view identifiers; values ascend with field order and each is unique within
 * the class, so a value maps back to exactly one name here.
 */
package app.resource3;

public final class IdRes {

    public static final int auth_privacy_policy_view = 2131296434;

    /**
     * back here differs from StringRes2.back (2131820916); the shared name does not make the two
     * interchangeable.
     */
    public static final int back = 2131296443;

    public static final int btn_login_anonymous = 2131296495;

    public static final int btn_login_qq = 2131296496;

    public static final int btn_login_wx = 2131296497;

    /**
     * The sixteen common_title_bar_* ids run without gaps from 2131296584 to 2131296599, so the
     * group spans exactly 16 values.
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

    public static final int feedback = 2131296775;

    /**
     * inputCodeLayout is a single int, distinct from the StyleableRes.InputCodeLayout attribute
     * array that shares its base name.
     */
    public static final int inputCodeLayout = 2131297008;

    public static final int invite_title = 2131297017;

    public static final int iv_living_icon = 2131297033;

    public static final int iv_living_icon_text = 2131297034;

    public static final int layout_root = 2131297134;

    /**
     * login_bg (2131297174) is an id value, not any of the DrawableRes2.login_bg1 to login_bg6
     * values.
     */
    public static final int login_bg = 2131297174;

    /**
     * login_privacy_policy_cb, login_privacy_policy_tips and login_root follow one another from
     * 2131297176 to 2131297178.
     */
    public static final int login_privacy_policy_cb = 2131297176;

    public static final int login_privacy_policy_tips = 2131297177;

    public static final int login_root = 2131297178;

    public static final int normal = 2131297337;

    public static final int password = 2131297380;

    public static final int title_bar = 2131297723;

    public static final int webView = 2131297886;

    public static final int widget_center_auth_icon = 2131297898;

    /**
     * widget_name_anchor_level through widget_name_vip are five consecutive values, 2131297910 to
     * 2131297914.
     */
    public static final int widget_name_anchor_level = 2131297910;

    public static final int widget_name_icon = 2131297911;

    public static final int widget_name_root = 2131297912;

    public static final int widget_name_text = 2131297913;

    public static final int widget_name_vip = 2131297914;

    public static final int wns_debug = 2131297922;
}
