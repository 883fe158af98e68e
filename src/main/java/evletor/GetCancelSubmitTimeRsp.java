/*
 * Single-field response whose uiSubmitTime travels as a long at tag 0 and is read back with the
 * required flag true. The no-argument constructor starts it at zero.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCancelSubmitTimeRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uiSubmitTime;

    public GetCancelSubmitTimeRsp() {
        this.uiSubmitTime = 0L;
    }

    public GetCancelSubmitTimeRsp(long uiSubmitTime) {
        this.uiSubmitTime = uiSubmitTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uiSubmitTime, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uiSubmitTime = jceInputStream.read(this.uiSubmitTime, 0, true);
    }
}
