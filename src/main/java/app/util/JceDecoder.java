/*
 * Decodes UTF-8 JCE byte arrays into structs, either filling a given instance or first building
 * one by reflection, and logs any caught exception as a warning instead of throwing.
 */
package app.util;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;

import codec.JceReader;

public class JceDecoder {

    /**
     * Returns the same object it was given; a null t with non-empty bytes fails inside the try and
     * also returns null.
     */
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
            LogUtil.w("JceEncoder", ex);
            return null;
        }

    }

    public static <T extends JceStruct> T decode(Class<T> t, byte[] bytes) {
        if (t == null || bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            T obj = t.newInstance();
            return decodeInto(obj, bytes);
        } catch (Exception ex) {
            LogUtil.w("JceEncoder", ex);
            return null;
        }

    }
}
