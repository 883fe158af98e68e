/*
 * Pairs a UTF-8 JCE encode with a matching decode, so a struct written by encodeWup reads back
 * through decode with the same class.
 */
package codec;

import com.qq.taf.jce.JceStruct;

/**
 * One struct to bytes and back, as RTChorusCore sends its chorus events.
 */
public class FileUtil {

    /**
     * Strings go as UTF-8.
     */
    public static byte[] encodeWup(JceStruct struct) {
        JceOutputStream out = new JceOutputStream();
        out.setEncoding("utf8");
        struct.writeTo(out);
        return out.toByteArray();
    }

    /**
     * A new struct of the class, read from data; null for null or empty data, a class that can't
     * be made, or bytes that can't be read as it.
     */
    public static <T extends JceStruct> T decode(Class<T> type, byte[] data) {
        if (type == null || data == null || data.length == 0) {
            return null;
        }
        try {
            // newInstance needs a public no-argument constructor, and any failure here or while
            // reading becomes null.
            T struct = type.newInstance();
            JceInputStream in = new JceInputStream(data);
            in.setEncoding("utf8");
            struct.readFrom(in);
            return struct;
        } catch (Exception e) {
            return null;
        }
    }
}
