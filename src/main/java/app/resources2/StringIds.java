/*
 * Re-exposes the can_not_inflate string resource id from this package's R class.
 */
package app.resources2;

public final class StringIds {
    public static final int can_not_inflate = R.string.can_not_inflate;
}
