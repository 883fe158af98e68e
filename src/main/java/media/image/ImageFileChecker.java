/*
 * Decides whether a path points to a JPEG or PNG file by reading its leading bytes and comparing
 * their hex form with fixed signature prefixes. An empty path, a missing file or a read failure
 * each yield false.
 */
package media.image;

import com.lordaren.modular.common.base.util.TextMeasureUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageFileChecker {
    /**
     * Returns null for null or empty input, and otherwise turns each byte into two uppercase hex
     * digits. For example, bytes {10, -1} give "0AFF": -1 & 255 is 255, which becomes "FF", and
     * the single digit "A" gets a leading 0.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            String hv = Integer.toHexString(bytes[i] & 255).toUpperCase();
            if (hv.length() < 2) {
                hex.append(0);
            }
            hex.append(hv);
        }
        return hex.toString();
    }

    public static boolean isImageFile(String path) {
        if (TextMeasureUtil.isEmpty(path)) {
            return false;
        }
        File oFile = new File(path);
        if (!oFile.exists()) {
            return false;
        }
        FileInputStream in = null;
        String strFileContent = null;
        try {
            in = new FileInputStream(path);
            // Three bytes give six hex characters, which is enough to cover both signature
            // prefixes checked below.
            byte[] header = new byte[3];
            in.read(header, 0, header.length);
            strFileContent = toHex(header);
        } catch (Exception e) {
            // unreadable file is treated as not an image
        } finally {
            // The stream is closed whether or not the read succeeded, and any failure while
            // closing is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        if (TextMeasureUtil.isEmpty(strFileContent)) {
            return false;
        }
        // JPEG signature
        if (strFileContent.startsWith("FFD8FF")) {
            return true;
        }
        // PNG signature
        return strFileContent.startsWith("89504E");
    }
}
