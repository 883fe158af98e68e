/*
 * Wraps a single trace string, which it reads from and writes to JCE tag 0.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitRoomMemberRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId = "";

    public ExitRoomMemberRsp() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTraceId = paramJceInputStream.readString(0, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        // With a null trace string, writeTo leaves the stream untouched.
        if (this.strTraceId != null) {
            paramJceOutputStream.write(this.strTraceId, 0);
        }

    }

    public ExitRoomMemberRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }
}
