/*
 * Requests the games in a room, with a room id, a flag for whether to filter by game type and a
 * list of integer game types, on Jce tags 0, 1 and 2. A static list, built once at class load with
 * one Integer element, tells the decoder that tag 2 is a list of integers.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 获取房间游戏请求
public final class GetRoomGamesReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId;                    // 房间id
    public boolean bNeedFilterGameType;         // 是否需要过滤游戏类型
    @Nullable
    public ArrayList<Integer> vctGameTypes;     // 需要获取的游戏类型

    public GetRoomGamesReq() {
        this.strRoomId = "";
        // The filter flag defaults to true. Because readFrom passes the current value as the
        // fallback, a message without tag 1 keeps it true.
        this.bNeedFilterGameType = true;
        this.vctGameTypes = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.bNeedFilterGameType = jceInputStream.read(this.bNeedFilterGameType, 1, false);
        this.vctGameTypes = (ArrayList) jceInputStream.read(cache_vctGameTypes, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        jceOutputStream.write(this.bNeedFilterGameType, 1);
        ArrayList<Integer> vctGameTypes = this.vctGameTypes;
        // A null list is omitted, but an empty list is still written as tag 2.
        if (vctGameTypes != null) {
            jceOutputStream.write(vctGameTypes, 2);
        }
    }

    public static ArrayList<Integer> cache_vctGameTypes;

    static {
        cache_vctGameTypes = new ArrayList<>();
        Integer defaultGameType = 0;
        cache_vctGameTypes.add(defaultGameType);
    }

    public GetRoomGamesReq(String strRoomId) {
        this.bNeedFilterGameType = true;
        this.vctGameTypes = null;
        this.strRoomId = strRoomId;
    }

    /**
     * The shorter overloads leave vctGameTypes null, so tag 2 is absent from the output unless a
     * list is passed in.
     */
    public GetRoomGamesReq(String strRoomId, boolean bNeedFilterGameType) {
        this.vctGameTypes = null;
        this.strRoomId = strRoomId;
        this.bNeedFilterGameType = bNeedFilterGameType;
    }

    public GetRoomGamesReq(String strRoomId, boolean bNeedFilterGameType, ArrayList<Integer> vctGameTypes) {
        this.strRoomId = strRoomId;
        this.bNeedFilterGameType = bNeedFilterGameType;
        this.vctGameTypes = vctGameTypes;
    }
}
