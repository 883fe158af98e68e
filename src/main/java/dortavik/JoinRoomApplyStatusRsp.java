/*
 * Holds a reply with a trace id, a status code and a character mask. writeTo serializes them under
 * tags 0, 1 and 2, and readFrom restores them from the same tags.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomApplyStatusRsp extends JceStruct {
    public static int cache_emApstatus;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";
    public int emApstatus = 0;
    public long uCharacterMask = 0L;

    public JoinRoomApplyStatusRsp() {
    }

    public JoinRoomApplyStatusRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public JoinRoomApplyStatusRsp(String strTraceId, int emApstatus) {
        this.strTraceId = strTraceId;
        this.emApstatus = emApstatus;
    }

    public JoinRoomApplyStatusRsp(String strTraceId, int emApstatus, long uCharacterMask) {
        this.strTraceId = strTraceId;
        this.emApstatus = emApstatus;
        this.uCharacterMask = uCharacterMask;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Only the string is guarded against null. The int and long fields are primitives and are
        // written on every call, so a reply built with the one-argument constructor still sends
        // status 0 and mask 0.
        if (null != this.strTraceId) {
            os.write(this.strTraceId, 0);
        }
        os.write(this.emApstatus, 1);
        os.write(this.uCharacterMask, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
        this.emApstatus = is.read(this.emApstatus, 1, false);
        this.uCharacterMask = is.read(this.uCharacterMask, 2, false);
    }
}
