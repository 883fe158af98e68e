/*
 * Integer view-id constants, some initialized inline and the rest assigned in the static block
 * below.
 */
package app.res;

public final class IdRes {
    public static final int force_download_last_switch;
    public static final int force_download_last_status = 2131296798;
    public static final int evvivo_debug_title_bar;
    public static final int evvivo_debug_status_switch;
    public static final int evvivo_debug_status = 2131296961;
    public static final int evvivo_debug_log_status = 2131296960;
    public static final int debug_evvivo_module;
    public static final int param = 2131297375;
    public static final int toast_download_success_switch;
    public static final int clear_cache_bundle_name;
    public static final int jump_evvivo_module;
    public static final int clear_cache;
    public static final int project_version;
    public static final int query_cache_version;
    public static final int input_evvivo_url;

    static {
        // Java requires each blank final above to be assigned exactly once here, or the class
        // fails to compile. Unlike the inline values, these are not compile-time constants, so
        // callers read them at run time and cannot use them as switch case labels.
        clear_cache = 2131296566;
        clear_cache_bundle_name = 2131296567;
        debug_evvivo_module = 2131296657;
        force_download_last_switch = 2131296799;
        evvivo_debug_status_switch = 2131296962;
        evvivo_debug_title_bar = 2131296963;
        input_evvivo_url = 2131297011;
        jump_evvivo_module = 2131297044;
        project_version = 2131297431;
        query_cache_version = 2131297444;
        toast_download_success_switch = 2131297782;
    }
}
