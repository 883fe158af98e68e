/*
 * Decodes and encodes a reply holding an int return code at tag 0, a message string at tag 1 and a
 * string map at tag 2, with readFrom and writeTo sharing that tag layout. The map starts as null,
 * so unless one is set it is left out of the output.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TypeOneRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 返回码
     **/
    public int ret = 0;

    /**
     * 返回信息
     **/
    @Nullable
    public String msg = "";

    /**
     * 解密后
     **/
    @Nullable
    public Map<String, String> EMUA_DECRYPT = null;

    public TypeOneRsp() {
    }

    public TypeOneRsp(int ret) {
        this.ret = ret;
    }

    public TypeOneRsp(int ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    public TypeOneRsp(int ret, String msg, Map<String, String> EMUA_DECRYPT) {
        this.ret = ret;
        this.msg = msg;
        this.EMUA_DECRYPT = EMUA_DECRYPT;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.msg = jceInputStream.readString(1, false);
        // The map is decoded with the static cache_EMUA_DECRYPT handed over as its type sample,
        // and the result is cast to Map<String, String>.
        this.EMUA_DECRYPT = (Map<String, String>) jceInputStream.read(cache_EMUA_DECRYPT, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // ret always goes out, while msg and EMUA_DECRYPT go out only when non-null, so new
        // TypeOneRsp(3) yields tag 0 holding 3 and tag 1 holding an empty string, with no tag 2.
        jceOutputStream.write(this.ret, 0);
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 1);
        }
        if (this.EMUA_DECRYPT != null) {
            jceOutputStream.write(this.EMUA_DECRYPT, 2);
        }
    }

    public static Map<String, String> cache_EMUA_DECRYPT;

    static {
        cache_EMUA_DECRYPT = new HashMap<String, String>();
        cache_EMUA_DECRYPT.put("", "");
    }

}
