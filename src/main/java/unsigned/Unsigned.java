/*
 * Widens an int to long, reading its 32 bits as unsigned; for example, -1 becomes 4294967295.
 */
package unsigned;

public final class Unsigned {

    public static long toUnsignedLong(int x) {
        return x & 0xFFFFFFFFL;
    }
}
