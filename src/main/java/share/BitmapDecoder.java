/*
 * Turns a Base64 string into a Bitmap: it drops everything up to the first comma, decodes the rest
 * and gives the bytes to BitmapFactory.
 */
package share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

public class BitmapDecoder {
    // Accepts plain Base64 or a data URL ("...,<base64>")
    public static Bitmap decodeBase64(String str) throws OutOfMemoryError {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // With no comma, indexOf gives -1, so substring starts at 0 and the whole string is
        // decoded.
        byte[] decode = Base64.decode(str.substring(str.indexOf(",") + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
}
