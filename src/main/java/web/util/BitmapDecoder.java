/*
 * Turns a base64 data-URI string into a Bitmap: it drops everything up to the first comma, decodes
 * the base64 text, then decodes the bytes as an image. Null or empty input gives null.
 */
package web.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Bitmap 解码
 */

public class BitmapDecoder {

    /**
     * bitmap 为 base64格式 data:image/图片格式;base64图片编码
     */
    public static Bitmap decodeBase64(String bitmap) throws OutOfMemoryError{
        if (TextUtils.isEmpty(bitmap)){
            return null;
        }
        // With no comma, indexOf returns -1 and substring(0) keeps the whole string, which is then
        // treated as plain base64.
        int beginIndex = bitmap.indexOf(",");
        bitmap = bitmap.substring(beginIndex+1);
        byte[] decode = Base64.decode(bitmap, Base64.DEFAULT);
        Bitmap result = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return result;
    }

}
