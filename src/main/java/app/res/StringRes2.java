/*
 * Integer string-resource ids as compile-time constants, inlined wherever they are read.
 */
package app.res;

public final class StringRes2 {
    public static final int app_no_network = 2131820906;
    public static final int app_name = 2131820905;
}
