/*
 * Integer constants for string entries, ascending with field order from I_want_to_sing at
 * 2131820544.
 */
package app.resource3;

public final class StringRes2 {

    public static final int I_want_to_sing = 2131820544;

    public static final int app_name = 2131820905;

    /**
     * back shares its name with IdRes.back, whose value 2131296443 differs from this one.
     */
    public static final int back = 2131820916;

    /**
     * cancel_submit_login_ok and cancel_submit_login_str sit one apart.
     */
    public static final int cancel_submit_login_ok = 2131820957;

    public static final int cancel_submit_login_str = 2131820958;

    public static final int click_again_return_home = 2131821033;

    public static final int close = 2131821034;

    public static final int default_user_name = 2131821098;

    public static final int disconnect_title = 2131821105;

    public static final int ktving = 2131821349;

    public static final int living = 2131821356;

    public static final int more = 2131821434;

    public static final int relogin_tips = 2131821595;

    public static final int user_level = 2131821780;
}
