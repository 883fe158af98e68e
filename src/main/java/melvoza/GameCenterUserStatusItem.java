/*
 * Holds an int type code, two optional strings, a long and an optional list of long ids, read and
 * written in the JCE tagged format under tags 0 to 4. The int and the long are written on every
 * call, while null strings and a null list are left out. Instances are the list elements of
 * GameCenterUserStatusDO, whose static block creates one default item as a decoding sample.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterUserStatusItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_emGameType;
    /**
     * One-element sample list holding 0L, shared by all instances; readFrom passes it in so the
     * reader knows tag 4 holds Long elements.
     */
    public static ArrayList<Long> cache_vecAnchorIds = new ArrayList<>();
    public int emGameType;
    public long lCreateMs;

    @Nullable
    public String strGameSessionId;

    @Nullable
    public String strShowId;

    @Nullable
    public ArrayList<Long> vecAnchorIds;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in the tag order used by writeTo; all are optional, and the primitive
        // reads take the current value as their fallback.
        this.emGameType = jceInputStream.read(this.emGameType, 0, false);
        this.strGameSessionId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.lCreateMs = jceInputStream.read(this.lCreateMs, 3, false);
        this.vecAnchorIds = (ArrayList) jceInputStream.read(cache_vecAnchorIds, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emGameType, 0);
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        jceOutputStream.write(this.lCreateMs, 3);
        ArrayList<Long> vecAnchorIds = this.vecAnchorIds;
        if (vecAnchorIds != null) {
            jceOutputStream.write(vecAnchorIds, 4);
        }
    }

    static {
        // The long literal makes the element a Long, matching the declared element type of the
        // list.
        cache_vecAnchorIds.add(0L);
    }

    /**
     * The default constructor gives empty strings, so tags 1 and 2 are still written, and a null
     * list, so tag 4 is skipped.
     */
    public GameCenterUserStatusItem() {
        this.emGameType = 0;
        this.strGameSessionId = "";
        this.strShowId = "";
        this.lCreateMs = 0;
        this.vecAnchorIds = null;
    }

    /**
     * Shorter constructors set a leading run of the fields in tag order; the rest get the
     * no-argument defaults.
     */
    public GameCenterUserStatusItem(int emGameType) {
        this.strGameSessionId = "";
        this.strShowId = "";
        this.lCreateMs = 0;
        this.vecAnchorIds = null;
        this.emGameType = emGameType;
    }

    public GameCenterUserStatusItem(int emGameType, String strGameSessionId) {
        this.strShowId = "";
        this.lCreateMs = 0;
        this.vecAnchorIds = null;
        this.emGameType = emGameType;
        this.strGameSessionId = strGameSessionId;
    }

    public GameCenterUserStatusItem(int emGameType, String strGameSessionId, String strShowId) {
        this.lCreateMs = 0;
        this.vecAnchorIds = null;
        this.emGameType = emGameType;
        this.strGameSessionId = strGameSessionId;
        this.strShowId = strShowId;
    }

    public GameCenterUserStatusItem(int emGameType, String strGameSessionId, String strShowId, long lCreateMs) {
        this.vecAnchorIds = null;
        this.emGameType = emGameType;
        this.strGameSessionId = strGameSessionId;
        this.strShowId = strShowId;
        this.lCreateMs = lCreateMs;
    }

    public GameCenterUserStatusItem(int emGameType, String strGameSessionId, String strShowId, long lCreateMs, ArrayList<Long> vecAnchorIds) {
        this.emGameType = emGameType;
        this.strGameSessionId = strGameSessionId;
        this.strShowId = strShowId;
        this.lCreateMs = lCreateMs;
        this.vecAnchorIds = vecAnchorIds;
    }
}
