/*
 * Integer constants for layout entries; login_privacy_policy here is a layout value, separate from
 * the IdRes login_privacy_policy_* ids.
 */
package app.resource3;

public final class LayoutRes2 {

    public static final int activity_privacy_webview = 2131492906;

    public static final int fragment_auth_welcome = 2131493004;

    public static final int fragment_invite = 2131493010;

    public static final int karaoke_widget_common_title_bar = 2131493062;

    public static final int login_privacy_policy = 2131493148;

    public static final int widget_name_layout = 2131493309;
}
