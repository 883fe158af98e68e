/*
 * Decrypts text with a key derived from a fixed string. The string is UTF-8 encoded, each adjacent
 * pair of bytes is swapped, and the bytes are read back as UTF-8 and passed to DesCipher as its
 * Base64 key string. Any failure is logged through McsLog and gives an empty result.
 */
package mcs.crypto;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class McsCrypto {

    public static byte[] toBytes(String text) {
        // Null gives an empty array instead of throwing. UTF-8 is always supported, so the catch
        // below is not expected to run.
        if (text == null) {
            return new byte[0];
        }
        try {
            return text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return new byte[0];
    }

    // Swaps each pair of adjacent bytes in place; a trailing odd byte stays.
    public static byte[] swapBytePairs(byte[] bytes) {
        // The loop limit is the length rounded down to even. For example, a length of 5 gives 4,
        // so bytes 0 and 1 swap, bytes 2 and 3 swap, and byte 4 is left alone.
        int i = bytes.length % 2 == 0 ? bytes.length : bytes.length - 1;
        int j = 0;
        while (j < i) {
            byte k = bytes[j];
            bytes[j] = bytes[(j + 1)];
            bytes[(j + 1)] = k;
            j += 2;
        }
        return bytes;
    }

    public static String getKey() {
        byte[] keyBytes = swapBytePairs(toBytes("com.nearme.mcs"));
        if (keyBytes != null) {
            return new String(keyBytes, Charset.forName("UTF-8"));
        }
        return "";
    }

    public static String decrypt(String cipherText) {
        // Null and empty input both return the empty string without attempting decryption.
        boolean isEmpty = TextUtils.isEmpty(cipherText);
        String result = "";
        if (!isEmpty) {
            try {
                String key = McsCrypto.getKey();
                result = DesCipher.decryptDes(cipherText, key);
            } catch (Exception e) {
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append("desDecrypt-");
                messageBuilder.append(e.getMessage());
                McsLog.logError(messageBuilder.toString());
            }
        }
        return result;
    }
}
