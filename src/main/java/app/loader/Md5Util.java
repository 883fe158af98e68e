/*
 * Computes the MD5 digest of a file or an input stream in 8192-byte chunks and returns it as
 * lowercase hex through toHex. Both digest methods return null instead of throwing on any failure,
 * and both close the stream they read.
 */
package app.loader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Util {
    public static String md5OfFile(File file) {
        String result = null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            while (true) {
                int read = stream.read(buffer);
                // read returns -1 at end of stream, which ends the loop; a file of zero bytes
                // still yields the digest of empty input.
                if (read <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            result = toHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return result;
    }

    public static String md5OfStream(InputStream inputStream) {
        try {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
                return toHex(messageDigest.digest());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } finally {
            // The caller's stream is closed here even on success, so it cannot be read again after
            // this call.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    public static String toHex(byte[] bytes) {
        // Two hex chars per byte, so a 16-byte MD5 digest gives 32 chars and an empty array gives
        // an empty string.
        char[] chars = new char[bytes.length * 2];
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        int pos = 0;
        for (byte b : bytes) {
            int next = pos + 1;
            // The byte is sign-extended to int before the shift and the & 15 drops the extension:
            // for byte 0xA5 the high nibble is 10, giving 'a', and the low nibble is 5.
            chars[pos] = hexDigits[(b >>> 4) & 15];
            pos = next + 1;
            chars[next] = hexDigits[b & 15];
        }
        return new String(chars);
    }
}
