/*
 * Holds one room-join entry, a room id and a join timestamp, in the tagged Jce encoding: writeTo
 * puts the id at tag 0 and the time at tag 1, and readFrom reads back the same two tags.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserJoinRecord extends JceStruct {
    /**
     * 世界房间id
     */
    @Nullable
    public String strRoomId = "";

    /**
     * 用户进入世界时间---时间戳
     */
    public long lJoinTime = 0L;

    public UserJoinRecord() {
    }

    public UserJoinRecord(String strRoomId) {
        this.strRoomId = strRoomId;

    }

    public UserJoinRecord(String strRoomId, long lJoinTime) {
        this.strRoomId = strRoomId;
        this.lJoinTime = lJoinTime;

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null id is left out, so tag 0 is absent from the output, while the long at tag 1 is
        // always written, even when it is 0.
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        _os.write(this.lJoinTime, 1);
    }

    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream _is) {
        this.strRoomId = _is.readString(0, false);
        this.lJoinTime = _is.read(this.lJoinTime, 1, false);
    }

}
