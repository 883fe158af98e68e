/*
 * Maps a count to badge text: null for nothing, an empty string for a dot, the digits for 1 to 99,
 * and "99+" above that.
 */
package badge;

public final class BadgeTextFormat {

    static {
        // 确保NumberFormatter已初始化
        NumberFormatter defaultFormatter = NumberFormatter.DEFAULT_FORMATTER;
    }

    public static String format(int value) {
        // 0. 不显示。 null
        if (value == 0) {
            return null;
        }

        // 1. 负数不显示任何内容。因此对应一个空字符串。
        if (value <= -1) {
            return "";
        }

        // 2. 1-99显示数字
        if (value <= 99) {
            return String.valueOf(value);
        }

        // 3. 其他情况，显示99+
        return "99+";
    }


}
