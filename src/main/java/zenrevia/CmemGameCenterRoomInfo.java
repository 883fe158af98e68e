/*
 * Holds a room record for the game center as a JCE struct: room id at tag 0, component id at tag 1
 * and a creation timestamp at tag 2. writeTo and readFrom share these tags, and the two strings
 * default to empty while the timestamp defaults to 0.
 */
package zenrevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemGameCenterRoomInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * 房间id
     */
    @Nullable
    public String strRoomId = "";
    /**
     * 组件id
     */
    @Nullable
    public String strComponentId = "";
    /**
     * 创建时间
     */
    public long lCreateTs = 0L;

    public CmemGameCenterRoomInfo() {

    }

    public CmemGameCenterRoomInfo(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public CmemGameCenterRoomInfo(String strRoomId, String strComponentId) {
        this.strRoomId = strRoomId;
        this.strComponentId = strComponentId;
    }

    /**
     * Only this overload sets lCreateTs; the shorter ones leave it at 0.
     */
    public CmemGameCenterRoomInfo(String strRoomId, String strComponentId, long lCreateTs) {
        this.strRoomId = strRoomId;
        this.strComponentId = strComponentId;
        this.lCreateTs = lCreateTs;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strRoomId = _os.readString(0, false);
        this.strComponentId = _os.readString(1, false);
        this.lCreateTs = _os.read(this.lCreateTs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.strComponentId) {
            _os.write(this.strComponentId, 1);
        }
        // The timestamp is written even when it is 0, while null strings above are skipped, so tag
        // 2 is always present in the output.
        _os.write(this.lCreateTs, 2);
    }
}
