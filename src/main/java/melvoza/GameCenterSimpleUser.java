/*
 * Small user record (a show id, a numeric user id and a previous session id) at tags 0, 1 and 2.
 * It serves as the element type of the user lists in the game instance and status report structs.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterSimpleUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strShowId;
    public long lUserId;
    @Nullable
    public String strPreSessionId;

    /**
     * Strings start empty rather than null, so a default user writes all three tags.
     */
    public GameCenterSimpleUser() {
        this.strShowId = "";
        this.lUserId = 0L;
        this.strPreSessionId = "";
    }

    public GameCenterSimpleUser(String strShowId) {
        this.lUserId = 0L;
        this.strPreSessionId = "";
        this.strShowId = strShowId;
    }

    public GameCenterSimpleUser(String strShowId, long lUserId) {
        this.strPreSessionId = "";
        this.strShowId = strShowId;
        this.lUserId = lUserId;
    }

    public GameCenterSimpleUser(String strShowId, long lUserId, String strPreSessionId) {
        this.strShowId = strShowId;
        this.lUserId = lUserId;
        this.strPreSessionId = strPreSessionId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The strings are overwritten by the reader's result. The numeric id keeps its current
        // value when tag 1 is missing.
        this.strShowId = in.readString(0, false);
        this.lUserId = in.read(this.lUserId, 1, false);
        this.strPreSessionId = in.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Strings are written only when non-null. For example, a user with a null show id writes
        // just tags 1 and 2.
        String str = this.strShowId;
        if (str != null) {
            out.write(str, 0);
        }

        out.write(this.lUserId, 1);
        str = this.strPreSessionId;
        if (str != null) {
            out.write(str, 2);
        }

    }
}
