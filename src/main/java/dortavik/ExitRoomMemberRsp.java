package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Holds only a trace id under number 0. If that id is null, writeTo writes nothing at all.
 */
public final class ExitRoomMemberRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId = "";

    public ExitRoomMemberRsp() {
    }

    public void readFrom(c_2 paramJceInputStream) {
        this.strTraceId = paramJceInputStream.y(0, false);
    }

    public void writeTo(d_2 paramJceOutputStream) {
        if (this.strTraceId != null) {
            paramJceOutputStream.m(this.strTraceId, 0);
        }

    }

    public ExitRoomMemberRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }
}
