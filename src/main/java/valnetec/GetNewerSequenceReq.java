/*
 * Request struct carrying a room id, a show id and a map from integer keys to SeqData, encoded at
 * tags 0, 1 and 2. readFrom and writeTo must use the same tag for each field, and writeTo skips
 * any null field, so that field is simply absent from the output.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetNewerSequenceReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample map with a single entry, handed to read in readFrom as the type template for tag 2.
     */
    public static Map<Integer, SeqData> cache_mapSeq = new HashMap<>();
    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public Map<Integer, SeqData> mapSeq;

    static {
        // 初始化map成员变量
        cache_mapSeq.put(0, new SeqData());
    }

    /**
     * The no-argument form starts both strings as empty text, while the other constructors store
     * whatever they are given, null included. mapSeq starts null in all but the last constructor,
     * so writeTo leaves out tag 2 until it is set.
     */
    public GetNewerSequenceReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.mapSeq = null;
    }

    public GetNewerSequenceReq(String strRoomId) {
        this.strShowId = "";
        this.mapSeq = null;
        this.strRoomId = strRoomId;
    }

    public GetNewerSequenceReq(String strRoomId, String strShowId) {
        this.mapSeq = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetNewerSequenceReq(String strRoomId, String strShowId, Map<Integer, SeqData> mapSeq) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.mapSeq = mapSeq;
    }

    @Override
    public void readFrom(JceInputStream readFrom) {
        this.strRoomId = readFrom.readString(0, false);
        this.strShowId = readFrom.readString(1, false);
        this.mapSeq = (Map) readFrom.read(cache_mapSeq, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream write) {
        if (this.strRoomId != null) {
            write.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            write.write(this.strShowId, 1);
        }
        if (this.mapSeq != null) {
            write.write(this.mapSeq, 2);
        }
    }

}
