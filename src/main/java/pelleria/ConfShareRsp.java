/*
 * Response struct holding a single string, strTraceId, at JCE tag 0. writeTo emits it only when
 * non-null, and readFrom refills it from the same tag.
 */
package pelleria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConfShareRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId;

    public ConfShareRsp() {
        this.strTraceId = "";
    }

    public ConfShareRsp(String strTraceId) {
        this.strTraceId = "";
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        // With a null trace id, writeTo writes nothing at all, since no other field exists.
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 0);
        }
    }
}
