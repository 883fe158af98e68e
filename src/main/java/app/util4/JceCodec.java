/*
 * Converts Jce structs to and from byte arrays, reading and writing strings as UTF-8. The decoders
 * report failure by returning null rather than throwing.
 */
package app.util4;

import codec.JceReader;
import codec.JceWriter;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;

public class JceCodec {
    public static <T extends JceStruct> T decodeFrom(T struct, byte []data) {
        T result = null;
        // Null or empty data returns null without touching struct. A read failure is logged and
        // also returns null, though struct may already be partly filled.
        if (data != null && data.length != 0) {
            try {
                JceReader inputStream = new JceReader(data);
                inputStream.setEncoding("utf8");
                struct.readFrom(inputStream);
                result = struct;
            } catch (Exception e) {
                LogUtil.w("JceEncoder", e);
            }
        }
        return result;
    }

    public static <T extends JceStruct> T decodeNew(Class<T> class_t, byte []data) {
        T result = null;
        try {
            // The class needs an accessible no-argument constructor; if newInstance fails, the
            // error is logged and null is returned.
            if (class_t != null && data != null && data.length != 0) {
                result = decodeFrom(class_t.newInstance(), data);
            }
        } catch (Exception e) {
            LogUtil.w("JceEncoder", e);
        }
        return result;
    }

    /**
     * Unlike the decoders, any exception thrown by writeTo is not caught here.
     */
    public static byte []encode(JceStruct struct) {
        JceWriter os = new JceWriter();
        os.setEncoding("utf8");
        struct.writeTo(os);
        return os.toBytes();
    }
}
