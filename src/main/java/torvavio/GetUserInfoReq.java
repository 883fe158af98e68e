/*
 * Holds one string, strExkey, at JCE tag 0. It defaults to empty, readFrom replaces it with what
 * readString returns for tag 0, and writeTo omits the tag when the field is null.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strExkey;

    public GetUserInfoReq() {
        this.strExkey = "";
    }

    public GetUserInfoReq(String strExkey) {
        this.strExkey = strExkey;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strExkey = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strExkey = this.strExkey;
        if (strExkey != null) {
            jceOutputStream.write(strExkey, 0);
        }
    }
}
