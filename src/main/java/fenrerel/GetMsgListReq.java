/*
 * Request with an optional string at tag 0 and an int at tag 1, moved through JCE streams;
 * readFrom and writeTo keep the same tag order, and the constructors leave emAttr at 0 unless it
 * is given.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMsgListReq extends JceStruct {
    public static int cache_emAttr;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPassBack = "";
    public int emAttr = 0;

    public GetMsgListReq() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPassBack = inputStream.readString(0, false);
        this.emAttr = inputStream.readInt(this.emAttr, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null strPassBack writes nothing for tag 0, whereas emAttr at tag 1 is written every
        // time, even when 0.
        if (this.strPassBack != null) {
            outputStream.writeString(this.strPassBack, 0);
        }

        outputStream.writeInt(this.emAttr, 1);
    }

    public GetMsgListReq(String strPassBack) {
        this.emAttr = 0;
        this.strPassBack = strPassBack;
    }

    public GetMsgListReq(String strPassBack, int emAttr) {
        this.strPassBack = strPassBack;
        this.emAttr = emAttr;
    }
}
