/*
 * Mirrors R.string constants under their own names; each initializer must name an existing
 * R.string field or the class won't compile.
 */
package app.webview;

public final class StringRes2 {

    public static final int app_name = R.string.app_name;
    public static final int cannot_open_system_camera = R.string.cannot_open_system_camera;
    public static final int help_feedback = R.string.help_feedback;
    public static final int init_failed_please_retry = R.string.init_failed_please_retry;
    public static final int input_exceed = R.string.input_exceed;
    public static final int input_too_much = R.string.input_too_much;
    /**
     * Shares its name with IdRes.network_error_tips, which holds the R.id value; this one holds
     * R.string.network_error_tips.
     */
    public static final int network_error_tips = R.string.network_error_tips;
    public static final int open_webview_failed = R.string.open_webview_failed;
    public static final int per_word = R.string.per_word;
    public static final int retry_tips = R.string.retry_tips;
    public static final int tmeland_big_horn = R.string.tmeland_big_horn;
    /**
     * The three webview_* template entries are mirrored like the rest; this class only passes the
     * values on and never formats them.
     */
    public static final int webview_param_template = R.string.webview_param_template;
    public static final int webview_url_new_template = R.string.webview_url_new_template;
    public static final int webview_url_old_template = R.string.webview_url_old_template;
}
