/*
 * Asks for one game to be destroyed, naming it by room id, component instance id and game id on
 * Jce tags 0, 1 and 2. All three ids are optional on read and skipped on write when null, so a
 * partly filled request still encodes. Constructors accept a prefix of the three ids and set the
 * rest to empty strings.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 销毁游戏
 */
public final class DestroyGameReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId;                        // 房间ID
    @Nullable
    public String strComponentInstanceId;           // 组件实例ID
    @Nullable
    public String strGameId;                        // 游戏ID

    public DestroyGameReq() {
        this.strRoomId = "";
        this.strComponentInstanceId = "";
        this.strGameId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tag numbers must stay in step with writeTo and with the receiving side; changing
        // the order would swap the ids on decode.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strComponentInstanceId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strComponentInstanceId = this.strComponentInstanceId;
        if (strComponentInstanceId != null) {
            jceOutputStream.write(strComponentInstanceId, 1);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 2);
        }
    }

    /**
     * For example, new DestroyGameReq("r") leaves the component and game ids empty, and they are
     * still written as tags 1 and 2 because they are not null.
     */
    public DestroyGameReq(String strRoomId) {
        this.strComponentInstanceId = "";
        this.strGameId = "";
        this.strRoomId = strRoomId;
    }

    public DestroyGameReq(String strRoomId, String strComponentInstanceId) {
        this.strGameId = "";
        this.strRoomId = strRoomId;
        this.strComponentInstanceId = strComponentInstanceId;
    }

    public DestroyGameReq(String strRoomId, String strComponentInstanceId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strComponentInstanceId = strComponentInstanceId;
        this.strGameId = strGameId;
    }
}
