/*
 * Bundles the query keys for an internal game center lookup (room, component and game ids plus an
 * optional user id) and converts them to and from the Jce tagged binary format. readFrom and
 * writeTo use the same tag numbers, 0 to 3, so the two methods must be changed together. A null
 * field is left out of the output entirely. Each constructor that takes only the first few fields
 * sets the remaining ones to empty strings.
 */
package fennenex;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 内部GameCenter查询信息请求
public final class QueryInternalGameDataReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId;               // 房间id
    @Nullable
    public String strComponentId;          // 组件id
    @Nullable
    public String strGameId;               // 游戏id
    @Nullable
    public String strUid;                  // 查询uid,可不带

    public QueryInternalGameDataReq() {
        this.strRoomId = "";
        this.strComponentId = "";
        this.strGameId = "";
        this.strUid = "";
    }

    /**
     * Each field is read with false, which marks the tag optional in Jce, so a message lacking a
     * tag still decodes. The tags must match the sender's layout: 0 room, 1 component, 2 game, 3
     * uid.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strComponentId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
    }

    /**
     * A null field is skipped, so its tag is absent from the output; an empty string is not null
     * and is still written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strComponentId = this.strComponentId;
        if (strComponentId != null) {
            jceOutputStream.write(strComponentId, 1);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 2);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 3);
        }
    }

    /**
     * For example, new QueryInternalGameDataReq("r1") writes all four tags: "r1" on tag 0 and
     * empty strings on tags 1 to 3.
     */
    public QueryInternalGameDataReq(String strRoomId) {
        this.strComponentId = "";
        this.strGameId = "";
        this.strUid = "";
        this.strRoomId = strRoomId;
    }

    public QueryInternalGameDataReq(String strRoomId, String strComponentId) {
        this.strGameId = "";
        this.strUid = "";
        this.strRoomId = strRoomId;
        this.strComponentId = strComponentId;
    }

    public QueryInternalGameDataReq(String strRoomId, String strComponentId, String strGameId) {
        this.strUid = "";
        this.strRoomId = strRoomId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
    }

    public QueryInternalGameDataReq(String strRoomId, String strComponentId, String strGameId, String strUid) {
        this.strRoomId = strRoomId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strUid = strUid;
    }
}
