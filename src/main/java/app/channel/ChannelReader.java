/*
 * Scans the installed APK's zip entries for the first name that starts with the prefix and returns
 * what follows it. The channel is read from the entry's name, not its contents. The zip is opened
 * on each call and closed by try-with-resources.
 */
package app.channel;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the distribution channel the APK was packed for, from a "META-INF/channel_NAME" entry.
 */
public class ChannelReader {

    private static final String PREFIX = "META-INF/channel_";

    /** The channel name, or null when the APK carries none or can't be read. */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // The length check skips an entry named only the prefix, which would give an empty
                // channel. If several entries match, the first in zip order wins.
                if (name.startsWith(PREFIX) && name.length() > PREFIX.length()) {
                    return name.substring(PREFIX.length());
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
