/*
 * Holds a room id string and two long fields and maps them to JCE tags 0, 1 and 2 in both readFrom
 * and writeTo. Both methods must use the same tag numbers, or encoded records will no longer
 * decode into the right fields.
 */
package norvovel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 分配岛屿和进入岛屿的情况。
 */
public final class UserIslandRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomid = "";
    public long uAllocateTs = 0;
    public long uEnterTs = 0;

    public UserIslandRecord() {
    }

    public UserIslandRecord(String strRoomid) {
        this.strRoomid = strRoomid;
    }

    public UserIslandRecord(String strRoomid, long uAllocateTs) {
        this.strRoomid = strRoomid;
        this.uAllocateTs = uAllocateTs;
    }

    public UserIslandRecord(String strRoomid, long uAllocateTs, long uEnterTs) {
        this.strRoomid = strRoomid;
        this.uAllocateTs = uAllocateTs;
        this.uEnterTs = uEnterTs;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomid = inputStream.readString(0, false);
        // The two long fields fall back to their current values when their tags are missing,
        // whereas strRoomid at tag 0 is read with no fallback.
        this.uAllocateTs = inputStream.read(this.uAllocateTs, 1, false);
        this.uEnterTs = inputStream.read(this.uEnterTs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // When strRoomid is null it is left out, and the record then encodes only tags 1 and 2.
        if (this.strRoomid != null)
            outputStream.write(this.strRoomid, 0);
        outputStream.write(this.uAllocateTs, 1);
        outputStream.write(this.uEnterTs, 2);
    }
}
