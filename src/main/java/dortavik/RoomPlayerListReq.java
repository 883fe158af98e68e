/*
 * Holds a request naming a target room and show, a player type code and a pass-back string.
 * writeTo writes them as tags 0 to 3, and readFrom reads the same tags back.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomPlayerListReq extends JceStruct {
    public static int cache_emPlayerType;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTargetRoomId = "";
    @Nullable
    public String strTargetShowId = "";
    public int emPlayerType = 0;
    /**
     * Starts empty. This code sends whatever string the caller sets here without inspecting it.
     */
    @Nullable
    public String strPassBack = "";

    public RoomPlayerListReq() {
    }

    public RoomPlayerListReq(String strTargetRoomId) {
        this.strTargetRoomId = strTargetRoomId;
    }

    public RoomPlayerListReq(String strTargetRoomId, String strTargetShowId) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    public RoomPlayerListReq(String strTargetRoomId, String strTargetShowId, int emPlayerType) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.emPlayerType = emPlayerType;
    }

    /**
     * Only the four-argument form sets strPassBack. The shorter forms leave it as the empty
     * string, which is still written under tag 3.
     */
    public RoomPlayerListReq(String strTargetRoomId, String strTargetShowId, int emPlayerType, String strPassBack) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.emPlayerType = emPlayerType;
        this.strPassBack = strPassBack;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strTargetRoomId) {
            os.write(this.strTargetRoomId, 0);
        }
        if (null != this.strTargetShowId) {
            os.write(this.strTargetShowId, 1);
        }
        // emPlayerType is written even at its default 0, between the two ids and the pass-back
        // string, so tag 2 is present on every write.
        os.write(this.emPlayerType, 2);
        if (null != this.strPassBack) {
            os.write(this.strPassBack, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTargetRoomId = is.readString(0, false);
        this.strTargetShowId = is.readString(1, false);
        this.emPlayerType = is.read(this.emPlayerType, 2, false);
        this.strPassBack = is.readString(3, false);
    }
}
