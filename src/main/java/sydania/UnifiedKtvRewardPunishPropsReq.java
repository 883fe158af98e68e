/*
 * Request carrying a room id as tag 0 and an int scene value as tag 1. writeTo skips the room id
 * only when it is null and always writes the scene, which stays zero unless the two-argument
 * constructor or readFrom sets it.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvRewardPunishPropsReq extends JceStruct {
    public static int cache_emScene;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    public int emScene = 0;

    public UnifiedKtvRewardPunishPropsReq() {

    }

    public UnifiedKtvRewardPunishPropsReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public UnifiedKtvRewardPunishPropsReq(String strRoomId, int emScene) {
        this.strRoomId = strRoomId;
        this.emScene = emScene;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        _os.write(this.emScene, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.strRoomId = _is.readString(0, false);
        this.emScene = _is.read(this.emScene, 1, false);
    }
}
