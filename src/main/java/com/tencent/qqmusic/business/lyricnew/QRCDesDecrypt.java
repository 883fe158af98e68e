/*
 * Turns a hex string into text in three steps. hexToBytes decodes pairs of hex digits into bytes,
 * the native desDecrypt works on that array, and inflate decompresses the result before a String
 * is built. decryptString runs the chain and returns null at the first step that fails.
 * getInstance hands out one lazily created shared object.
 */
package com.tencent.qqmusic.business.lyricnew;

import com.tencent.component.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.util.zip.Inflater;

public class QRCDesDecrypt {
    public static QRCDesDecrypt instance;


    static {
        // A load failure is only logged, so the class still initialises; decryptString loads the
        // library again if the native call throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("desdecrypt");
        } catch (UnsatisfiedLinkError e) {
            LogUtil.e("QRCDesDecrypt", "cannot load library desdecrypt from system lib", e);
        } catch (Exception e2) {
            LogUtil.e("QRCDesDecrypt", "cannot load library desdecrypt from system lib", e2);
        } catch (Error err) {
            LogUtil.e("QRCDesDecrypt", "cannot load library desdecrypt from system lib", err);
        }
    }

    /**
     * The synchronized method and the inner block lock the same class monitor, so two threads
     * never both create an instance.
     */
    public static synchronized QRCDesDecrypt getInstance() {
        QRCDesDecrypt qRCDesDecrypt;
        synchronized (QRCDesDecrypt.class) {
            if (instance == null) {
                instance = new QRCDesDecrypt();
            }
            qRCDesDecrypt = instance;
        }
        return qRCDesDecrypt;
    }

    /**
     * Maps one hex digit in either case to 0–15; for example, 'C' gives 67 - 65 + 10 = 12. Any
     * other character yields 0, so malformed input decodes without error.
     */
    public final byte hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return (byte) (c - 48);
        }
        if (c < 'A' || c > 'F') {
            return c >= 'a' && c <= 'f' ? (byte) ((c - 97) + 10) : (byte) 0;
        } else {
            return (byte) ((c - 65) + 10);
        }
    }

    /**
     * Two characters make one byte, high nibble first: "1a" becomes (1 << 4) | 10 = 26. With an
     * odd length the last character is dropped, because length is s.length() / 2.
     */
    public final byte[] hexToBytes(String s) {
        try {
            if (s != null) {
                if (s.length() > 0) {
                    String upperCase = s.toUpperCase();
                    int length = upperCase.length() / 2;
                    char[] toCharArray = upperCase.toCharArray();
                    byte[] bArr = new byte[length];
                    for (int i = 0; i < length; i++) {
                        bArr[i] = (byte) ((hexDigitValue(toCharArray[i * 2]) << 4) | hexDigitValue(toCharArray[(i * 2) + 1]));
                    }
                    return bArr;
                }
            }
        } catch (Exception e) {
            LogUtil.e("QRCDesDecrypt", e.toString());
        }
        return null;
    }

    /**
     * A plain Inflater expects a zlib header. Output is collected in 1024-byte chunks until the
     * stream reports that it is finished.
     */
    public final byte[] inflate(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        Inflater inflater = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inflater = new Inflater();
            inflater.setInput(bArr);
            byteArrayOutputStream = new ByteArrayOutputStream(1);
            byte[] bArr2 = new byte[1024];
            while (!inflater.finished()) {
                int count = inflater.inflate(bArr2);
                // A zero count while the inflater wants more input or a dictionary means it cannot
                // go further, so returning here keeps the loop from spinning.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                byteArrayOutputStream.write(bArr2, 0, count);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            LogUtil.e("QRCDesDecrypt", e.toString());
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    LogUtil.e("QRCDesDecrypt", e.toString());
                }
            }
            if (inflater != null) {
                try {
                    inflater.end();
                } catch (Exception e) {
                    LogUtil.e("QRCDesDecrypt", e.toString());
                }
            }
        }
    }

    public String decryptString(String str) {
        if (str == null) {
            return null;
        }
        try {
            byte[] bytes = hexToBytes(str);
            if (bytes == null) {
                return null;
            }
            LogUtil.i("QRCDesDecrypt", "doit -> before decrypt: bytes01.length = " + bytes.length);
            try {
                // The return value is ignored and the same array goes to inflate, so the result
                // depends on desDecrypt writing into bytes in place.
                desDecrypt(bytes, bytes.length);
            } catch (UnsatisfiedLinkError e) {
                // The call is retried once after loading; a second Error reaches the outer catch,
                // which returns null.
                System.loadLibrary("desdecrypt");
                desDecrypt(bytes, bytes.length);
            }
            LogUtil.i("QRCDesDecrypt", "doit -> after decrypt: bytes01.length = " + bytes.length);
            byte[] inflate = inflate(bytes);
            if (inflate == null) {
                return null;
            }
            return new String(inflate);
        } catch (Exception e) {
            LogUtil.e("QRCDesDecrypt", e.toString());
        } catch (Error err) {
            LogUtil.e("QRCDesDecrypt", err.toString());
        }
        return null;
    }

    private native int desDecrypt(byte[] bArr, int i);
}
