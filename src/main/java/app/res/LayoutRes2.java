/*
 * Integer layout ids as compile-time constants, inlined wherever they are used.
 */
package app.res;

public final class LayoutRes2 {
    public static final int activity_evvivo_debug = 2131492901;
    public static final int dialog_project_version = 2131492990;
}
