/*
 * Sends only a room id on Jce tag 0. The field is read as optional and left out on write when
 * null.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取房间游戏序号请求
 */
public final class GetRoomGamesSeqReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId;                        // 房间id

    public GetRoomGamesSeqReq() {
        this.strRoomId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
    }

    /**
     * Unlike the no-argument form, this constructor has no empty-string default, so a null
     * argument leaves the encoded output empty.
     */
    public GetRoomGamesSeqReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }
}
