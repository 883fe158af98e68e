/*
 * Mirrors TypeOneReq field for field: Type at tag 0 and EMUA at tag 1, both optional strings that
 * readFrom fills and writeTo emits under the same numbers.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TypeTwoReq extends JceStruct {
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

    public TypeTwoReq() {
    }

    public TypeTwoReq(String Type) {
        this.Type = Type;
    }

    public TypeTwoReq(String Type, String EMUA) {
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
        // The strings start empty rather than null, so a default instance writes both tags with
        // empty values; only an explicit null drops a tag.
        if (this.Type != null) {
            jceOutputStream.write(this.Type, 0);
        }
        if (this.EMUA != null) {
            jceOutputStream.write(this.EMUA, 1);
        }
    }
}
