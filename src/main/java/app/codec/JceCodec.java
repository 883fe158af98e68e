/*
 * Converts JCE structs to and from byte arrays with UTF-8 string encoding. decode builds an
 * instance by reflection and passes it to decodeInto, which fills it in place, while encode
 * serializes a struct. Decode failures are logged and returned as null.
 */
package app.codec;

import com.qq.taf.jce.JceStruct;

import codec.JceWriter;
import codec.JceReader;
import report2.ReportLog;

public class JceCodec {
    public static <T extends JceStruct> T decodeInto(T t, byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            JceReader inputStream = new JceReader(bytes);
            inputStream.setEncoding("utf8");
            t.readFrom(inputStream);
            return t;
        } catch (Exception ex) {
            ReportLog.logInfo("JceEncoder", ex.getMessage()== null?"":ex.getMessage());
            return null;
        }

    }

    /**
     * A null class, or null or empty bytes, returns null before anything is created; newInstance
     * needs an accessible no-argument constructor.
     */
    public static <T extends JceStruct> T decode(Class<T> t, byte[] bytes) {
        if (t == null || bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            T obj = t.newInstance();
            return decodeInto(obj, bytes);
        } catch (Exception ex) {
            ReportLog.logInfo("JceEncoder", ex.getMessage()== null?"":ex.getMessage());
            return null;
        }
    }

    public static byte[] encode(JceStruct struct) {
        JceWriter outputStream = new JceWriter();
        outputStream.setEncoding("utf8");
        struct.writeTo(outputStream);
        return outputStream.toByteArray();
    }
}
