/*
 * Null-or-empty string checks, both built on Android's TextUtils.isEmpty.
 */
package app.lyric2;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isNullOrEmpty(String str) {
        return (str == null) || (TextUtils.isEmpty(str));
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
