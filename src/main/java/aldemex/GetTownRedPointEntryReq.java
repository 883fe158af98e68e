/*
 * Carries a request as a JCE struct with two tagged fields: a long at tag 0 and a string at tag 1.
 * readFrom and writeTo must use the same tag numbers so that what one side writes the other can
 * decode.
 */
package aldemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownRedPointEntryReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uId = 0;
    @Nullable
    public String strQua = "";

    public GetTownRedPointEntryReq() {
    }

    public GetTownRedPointEntryReq(long uId) {
        this.strQua = "";
        this.uId = uId;
    }

    public GetTownRedPointEntryReq(long uId, String strQua) {
        this.uId = uId;
        this.strQua = strQua;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.strQua = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        // The field is copied to a local before the null check, and a null string leaves tag 1 out
        // instead of writing it.
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 1);
        }
    }
}
