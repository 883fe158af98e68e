package badge;

import androidx.annotation.Nullable;

/** Formats the text from an integer into a display string for the badge. */
public interface NumberFormatter {
    /**
     * 0 -> null text
     * 负数 -> empty text
     * 1..99 -> number text
     * other -> 99+
     */
    NumberFormatter DEFAULT_FORMATTER = BadgeTextFormat::format;

    /**
     * 将数字格式化为Badge文字，返回null表示不显示。
     */
    @Nullable
    String format(int number);
}
