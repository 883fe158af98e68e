/*
 * Converts JceStruct objects to and from byte arrays through StructReader and StructWriter, with
 * strings encoded as UTF-8. decode returns null for null or empty input, or when the class cannot
 * be created reflectively. encode returns null for a null struct. Buffer errors reported during
 * encoding are logged, and their description is stored in the static sessionKey.
 */
package app.device;

import com.qq.taf.jce.JceStruct;

import java.nio.ByteBuffer;

import codec.BufferErrorListener;
import codec.StructReader;
import codec.StructWriter;
import app.log3.WnsLogger;

public class JniUserMapParser {
    /**
     * classType needs an accessible no-argument constructor; otherwise newInstance throws and null
     * is returned. Exceptions thrown by readFrom are not caught here.
     */
    public static <T extends JceStruct> T decode(Class<T> classType, byte[] data) {
        if (data != null && data.length > 0) {
            try {
                T object = classType.newInstance();
                StructReader inputStream = new StructReader(data);
                inputStream.setEncoding("UTF-8");
                object.readFrom(inputStream);
                return object;
            } catch (IllegalAccessException e) {
            } catch (InstantiationException e) {
            }
        }

        return null;
    }

    public static byte[] encode(JceStruct jceStruct) {
        if (jceStruct == null) {
            return null;
        }
        StructWriter encodeStream = new StructWriter();
        encodeStream.setEncoding("UTF-8");
        encodeStream.setErrorListener(new BufferErrorListener() {

            @Override
            public void onError(IllegalArgumentException e, ByteBuffer bs, int oldLen, int newLen) {
                // Logs the buffer and the old and new lengths that StructWriter passes in.
                WnsLogger.errorWithCause(
                        "WUPTOOL", "IllegalArgumentException bs = " + bs + " oldLen = "
                                + oldLen + " newLen = " + newLen, e);
                // The static write happens while holding the class monitor.
                synchronized (JniUserMapParser.class) {
                    JniUserMapParser.setSessionKey(" IllegalArgumentException bs = " + bs + " oldLen = "
                            + oldLen + " newLen = " + newLen);
                }
            }
        });
        jceStruct.writeTo(encodeStream);
        return encodeStream.toByteArray();
    }

    /**
     * Replaces the stored value and returns the same string.
     */
    public static String setSessionKey(String sessionKey) {
        JniUserMapParser.sessionKey = sessionKey;
        return sessionKey;
    }

    public static String sessionKey;

}
