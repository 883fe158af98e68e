/*
 * Models a request with two optional strings, Type at tag 0 and EMUA at tag 1, that readFrom
 * decodes from a JCE stream and writeTo encodes back under the same tags.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TypeOneReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 类型
     **/
    @Nullable
    public String Type = "";

    /**
     * 加密EMUADecoder信息
     **/
    @Nullable
    public String EMUA = "";

    public TypeOneReq() {
    }

    public TypeOneReq(String Type) {
        this.Type = Type;
    }

    public TypeOneReq(String Type, String EMUA) {
        this.Type = Type;
        this.EMUA = EMUA;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.Type = jceInputStream.readString(0, false);
        this.EMUA = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field leaves its tag out of the output; since both fields start as empty strings,
        // the constructors yield null only when a caller passes one in.
        if (this.Type != null) {
            jceOutputStream.write(this.Type, 0);
        }
        if (this.EMUA != null) {
            jceOutputStream.write(this.EMUA, 1);
        }
    }
}
