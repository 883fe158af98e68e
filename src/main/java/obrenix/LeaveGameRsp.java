/*
 * Carries a trace string and a long count, uRemainNum, through JCE under tags 0 and 1.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LeaveGameRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId = "";
    /**
     * Always written by writeTo, even at 0, while strTraceId is skipped when it is null.
     */
    public long uRemainNum = 0;

    public LeaveGameRsp() {
    }

    public LeaveGameRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public LeaveGameRsp(String strTraceId, long uRemainNum) {
        this.strTraceId = strTraceId;
        this.uRemainNum = uRemainNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // The current uRemainNum is passed as the fallback, so a stream without tag 1 leaves the
        // value from construction in place.
        this.uRemainNum = jceInputStream.readLong(this.uRemainNum, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strTraceId;
        if (str != null) {
            jceOutputStream.writeString(str, 0);
        }
        jceOutputStream.writeLong(this.uRemainNum, 1);
    }
}
