/*
 * Tests whether all bits of flag are set in flags.
 */
package app.io2;

public final class BitUtils {
    /**
     * 判断flags 是否存在flag
     */
    public static final boolean containsFlags(final int flags, final int flag){
        return flag == (flags & flag);
    }
}
