/*
 * Holds one optional pass-back string under JCE tag 0; readFrom decodes it and writeTo encodes it.
 */
package GALVAREN;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetLocalPushReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strPassback = "";

    public GetLocalPushReq() {
    }

    public GetLocalPushReq(String str) {
        this.strPassback = str;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassback = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strPassback;
        // A null string is skipped, so the encoding then has no entry for tag 0.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
