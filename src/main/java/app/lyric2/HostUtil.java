/*
 * Null-tolerant static helpers: getHost parses with Uri, and isIp tests the whole string against
 * an IPv4 pattern.
 */
package app.lyric2;

import android.net.Uri;

import java.util.regex.Pattern;

/**
 * The host part of a download url, and whether a host is a literal IPv4 address.
 */
public class HostUtil {
    /**
     * Four dot-joined groups of one to three digits each, e.g. 10.0.0.1.
     */
    private static final Pattern IPV4 = Pattern.compile("(\\d{1,3})(\\.\\d{1,3}){3}");

    public static String getHost(String url) {
        // Null in gives null out, and Uri also yields null for a url that has no host.
        return url == null ? null : Uri.parse(url).getHost();
    }

    public static boolean isIp(String host) {
        return host != null && IPV4.matcher(host).matches();
    }
}
