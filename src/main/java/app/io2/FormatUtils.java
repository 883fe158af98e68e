/*
 * String helpers that build a SimpleDateFormat from a pattern and test strings for null or empty.
 */
package app.io2;

import java.text.SimpleDateFormat;

public class FormatUtils {
    public static SimpleDateFormat createDateFormat(String format){
        return new SimpleDateFormat(format);
    }

    public static boolean isEmpty(String str){
        return str == null || str.length() < 1;
    }
}
