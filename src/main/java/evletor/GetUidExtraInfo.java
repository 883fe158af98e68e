/*
 * Holds one integer, iSubmitCancel, encoded at tag 0. The no-argument constructor sets it to zero.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUidExtraInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iSubmitCancel;

    public GetUidExtraInfo() {
        this.iSubmitCancel = 0;
    }

    public GetUidExtraInfo(int iSubmitCancel) {
        this.iSubmitCancel = iSubmitCancel;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iSubmitCancel, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read here with the required flag false. The single-field uid structs in this
        // package pass true instead.
        this.iSubmitCancel = jceInputStream.read(this.iSubmitCancel, 0, false);
    }
}
