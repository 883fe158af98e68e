/*
 * Wraps a single string-to-string map at tag 0 of a JCE struct. readFrom decodes it with
 * cache_EMUA passed as the type sample, and writeTo writes it only when non-null, so a freshly
 * built instance encodes to no tags at all.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TypeOneReqEMUADecoder extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * EMUA数据
     **/
    @Nullable
    public Map<String, String> EMUA = null;

    public TypeOneReqEMUADecoder() {
    }

    public TypeOneReqEMUADecoder(Map<String, String> EMUA) {
        this.EMUA = EMUA;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.EMUA = (Map<String, String>) jceInputStream.read(cache_EMUA, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.EMUA != null) {
            jceOutputStream.write(this.EMUA, 0);
        }
    }

    /**
     * Public, static and shared by every instance, filled once at class load with one
     * String-to-String entry and handed to read for tag 0.
     */
    public static Map<String, String> cache_EMUA;

    static {
        cache_EMUA = new HashMap<String, String>();
        cache_EMUA.put("", "");
    }

}
