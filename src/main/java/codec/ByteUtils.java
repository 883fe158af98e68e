/*
 * Byte and comparison helpers: precomputed hex digit tables, copying a buffer's written bytes, and
 * thin wrappers that compare values or test them for equality.
 */
package codec;

import java.nio.ByteBuffer;

public final class ByteUtils {

    public static final byte[] HEX_HIGH_DIGITS;
    public static final byte[] HEX_LOW_DIGITS;

    static {
        byte[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        byte[] highs, lows;
        highs = new byte[0x100];
        lows = new byte[0x100];
        for (int i = 0; i < 0x100; i++) {
            // For byte 0x3C, index 60 gives the high digit '3' (60 >>> 4 = 3) and the low digit
            // 'C' (60 & 15 = 12).
            highs[i] = digits[i >>> 4];
            lows[i] = digits[i & 0x0F];
        }
        HEX_HIGH_DIGITS = highs;
        HEX_LOW_DIGITS = lows;
    }

    public static byte[] toBytes(ByteBuffer packet) {
        // Copies bytes 0 up to position from offset 0 of the backing array, ignoring limit and
        // arrayOffset. The buffer must be array-backed and writable, or array() throws.
        int length = packet.position();
        byte[] data = new byte[length];
        System.arraycopy(packet.array(), 0, data, 0, length);
        return data;
    }

    public static <T extends Comparable<T>> int compareValues(T a, T b) {
        return a.compareTo(b);
    }

    public static int compareInts(int a, int b) {
        // Returns exactly -1, 0 or 1, and avoids the overflow that subtracting a from b could hit.
        if (a < b) {
            return -1;
        } else if (a > b) {
            return 1;
        }
        return 0;
    }

    public static boolean equalObjects(Object a, Object b) {
        return a.equals(b);
    }

    public static boolean equalBooleans(boolean a, boolean b) {
        return a == b;
    }

    public static boolean equalBytes(byte a, byte b) {
        return a == b;
    }

    public static boolean equalShorts(short a, short b) {
        return a == b;
    }

    public static boolean equalInts(int a, int b) {
        return a == b;
    }

    public static boolean equalLongs(long a, long b) {
        return a == b;
    }
}
