/*
 * Carries the room, show and game id strings of a game-begin request as JCE tags 0, 1 and 2.
 * readFrom reads each back as an optional string, and writeTo writes each only when it is
 * non-null.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameBeginReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable public String strRoomId = "";
    @Nullable public String strShowId = "";
    @Nullable public String strGameId = "";

    public GameBeginReq() {

    }

    /**
     * Constructors fill strRoomId, strShowId and strGameId in that order; any that are not passed
     * remain empty strings.
     */
    public GameBeginReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GameBeginReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GameBeginReq(String strRoomId, String strShowId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strRoomId = _os.readString(0, false);
        this.strShowId = _os.readString(1, false);
        this.strGameId = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A field set to null is dropped from the output, whereas an empty string is still written
        // under its tag.
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            _os.write(this.strShowId, 1);
        }
        if (this.strGameId != null) {
            _os.write(this.strGameId, 2);
        }
    }
}
