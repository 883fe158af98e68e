/*
 * Holds a numeric id, a nickname and an avatar URL, and copies them to and from a JCE tagged
 * stream, where tags 0, 1 and 2 carry the three fields in that order.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlayerBasicProfile extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strAvatarUrl = "";

    public PlayerBasicProfile() {

    }

    public PlayerBasicProfile(long uUid) {
        this.uUid = uUid;
    }

    public PlayerBasicProfile(long uUid, String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public PlayerBasicProfile(long uUid, String strNick, String strAvatarUrl) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
    }

    /**
     * Every tag is read as optional. The id passes its current value in, while both strings are
     * read by tag alone.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        this.strNick = _os.readString(1, false);
        this.strAvatarUrl = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        // A null nickname or avatar URL is left out of the stream entirely, so a reader finds that
        // tag absent.
        if (this.strNick != null) {
            _os.write(this.strNick, 1);
        }
        if (this.strAvatarUrl != null) {
            _os.write(this.strAvatarUrl, 2);
        }
    }
}
