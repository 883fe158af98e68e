/*
 * Holds the reply to a room tile edit: a trace id string at tag 0 and an integer result code iRet
 * at tag 1, encoded and decoded through JCE.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetEditRoomTileRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";
    public int iRet = 0;

    public SetEditRoomTileRsp() {
    }

    public SetEditRoomTileRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public SetEditRoomTileRsp(String strTraceId, int iRet) {
        this.strTraceId = strTraceId;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // Passing the current iRet as the fallback keeps 0, or the constructor's value, when tag 1
        // is missing from the input.
        this.iRet = jceInputStream.read(this.iRet, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String traceId = this.strTraceId;
        if (traceId != null) {
            jceOutputStream.write(traceId, 0);
        }
        // iRet is a primitive, so tag 1 is written every time, unlike the nullable trace id.
        jceOutputStream.write(this.iRet, 1);
    }
}
