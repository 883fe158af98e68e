/*
 * Carries the four string identifiers of a create-game request and encodes them as JCE tags 0 to
 * 3: room, show, component and mike id, in that order. writeTo skips any field that is null, and
 * readFrom reads the same tags back as optional strings. The tag numbers in the two methods
 * therefore have to stay aligned.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateGameReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Fields start as empty strings, so a default instance writes all four tags; only an explicit
     * null makes writeTo leave a tag out.
     */
    @Nullable public String strRoomId = "";
    @Nullable public String strShowId = "";
    @Nullable public String strComponentId = "";
    @Nullable public String strMikeId = "";

    public CreateGameReq() {

    }

    /**
     * Shorter constructors fill fields from tag 0 upward and leave the rest as empty strings.
     */
    public CreateGameReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public CreateGameReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public CreateGameReq(String strRoomId, String strShowId, String strComponentId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
    }

    public CreateGameReq(String strRoomId, String strShowId, String strComponentId, String strMikeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strMikeId = strMikeId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Every tag is read with the required flag false, so input lacking any of the four tags
        // does not make decoding demand it.
        this.strRoomId = _os.readString(0, false);
        this.strShowId = _os.readString(1, false);
        this.strComponentId = _os.readString(2, false);
        this.strMikeId = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            _os.write(this.strShowId, 1);
        }
        if (this.strComponentId != null) {
            _os.write(this.strComponentId, 2);
        }
        if (this.strMikeId != null) {
            _os.write(this.strMikeId, 3);
        }
    }
}
