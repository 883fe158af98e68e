/*
 * One entry in a room's game list: a game type code, a session id, a creation time and a list of
 * long ids, read and written through the JCE codec. The tags used are 0, 1, 3 and 4, and tag 2 is
 * neither read nor written. readFrom and writeTo must keep this exact numbering to stay compatible
 * with each other.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterRoomStatusItem extends JceStruct {
    public static int cache_emGameType;
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vecAnchorIds;
    /**
     * Game type code at tag 0. It defaults to 0.
     */
    public int emGameType;
    @Nullable
    public String strGameSessionId;
    /**
     * Written at tag 3 and defaults to 0.
     */
    public long lCreateMs;
    @Nullable
    public ArrayList<Long> vecAnchorIds;

    /**
     * The constructors fill fields in declaration order. Any field not passed defaults to 0, an
     * empty string or null.
     */
    public GameCenterRoomStatusItem() {
        this.emGameType = 0;
        this.strGameSessionId = "";
        this.lCreateMs = 0L;
        this.vecAnchorIds = null;
    }

    public GameCenterRoomStatusItem(int emGameType) {
        this.strGameSessionId = "";
        this.lCreateMs = 0L;
        this.vecAnchorIds = null;
        this.emGameType = emGameType;
    }

    public GameCenterRoomStatusItem(int emGameType, String strGameSessionId) {
        this.lCreateMs = 0L;
        this.vecAnchorIds = null;
        this.emGameType = emGameType;
        this.strGameSessionId = strGameSessionId;
    }

    public GameCenterRoomStatusItem(int emGameType, String strGameSessionId, long lCreateMs) {
        this.vecAnchorIds = null;
        this.emGameType = emGameType;
        this.strGameSessionId = strGameSessionId;
        this.lCreateMs = lCreateMs;
    }

    public GameCenterRoomStatusItem(int emGameType, String strGameSessionId, long lCreateMs, ArrayList<Long> vecAnchorIds) {
        this.emGameType = emGameType;
        this.strGameSessionId = strGameSessionId;
        this.lCreateMs = lCreateMs;
        this.vecAnchorIds = vecAnchorIds;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The int and long fields keep their current value when their tag is missing, because that
        // value is passed as the read default.
        this.emGameType = in.read(this.emGameType, 0, false);
        this.strGameSessionId = in.readString(1, false);
        this.lCreateMs = in.read(this.lCreateMs, 3, false);
        // Decoded against a template whose single element is 0L, which makes the elements come
        // back as Long.
        this.vecAnchorIds = (ArrayList)in.read(cache_vecAnchorIds, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.emGameType, 0);
        String str = this.strGameSessionId;
        if (str != null) {
            out.write(str, 1);
        }

        // Always written, at tag 3, straight after the optional session id.
        out.write(this.lCreateMs, 3);
        ArrayList anchorIds = this.vecAnchorIds;
        if (anchorIds != null) {
            out.write(anchorIds, 4);
        }

    }

    static {
        // Filled once when the class loads. The single 0L only marks the element type.
        cache_vecAnchorIds = new ArrayList();
        cache_vecAnchorIds.add(0L);
    }
}
