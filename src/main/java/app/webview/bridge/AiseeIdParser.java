/*
 * Extracts the letters-and-digits value of an "id" key from a raw string, matching
 * case-insensitively, returning the first hit or null when nothing matches.
 */
package app.webview.bridge;

import com.tencent.component.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AiseeIdParser {
    public static String parseId(String str) {
        LogUtil.i("Aisee", "getAiseeID raw=" + str);
        Pattern pattern1 = Pattern.compile("\"id\":\"([A-Z0-9]+)\"", Pattern.CASE_INSENSITIVE);
        Matcher matcher1 = pattern1.matcher(str);
        if (matcher1.find()) {
            return matcher1.group(1);
        }
        // Fallback for URL-encoded input where each quote appears as %22.
        Pattern pattern2  = Pattern.compile("%22id%22:%22([A-Z0-9]+)%22", Pattern.CASE_INSENSITIVE);
        Matcher matcher2 = pattern2.matcher(str);
        if (matcher2.find()) {
            return matcher2.group(1);
        }
        return null;
    }
}
