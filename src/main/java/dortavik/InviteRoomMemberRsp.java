/*
 * Holds a reply made of a trace string, a list of long ids and a map from long id to Integer, read
 * from and written to JCE tags 0, 1 and 2. Both collections decode against static templates built
 * once at class load. The same boxed Long serves as the list element and as the map key.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class InviteRoomMemberRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vecSucc;
    /**
     * Shared template for tag 2, whose one entry maps a Long key to an Integer value.
     */
    public static Map<Long, Integer> cache_mFail;

    @Nullable
    public String strTraceId = "";
    @Nullable
    public ArrayList<Long> vecSucc = null;
    @Nullable
    public Map<Long, Integer> mFail = null;

    public InviteRoomMemberRsp() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTraceId = paramJceInputStream.readString(0, false);
        this.vecSucc = (ArrayList<Long>) paramJceInputStream.read(cache_vecSucc, 1, false);
        // The cast is unchecked, so mismatched key or value types show up only when entries are
        // used.
        this.mFail = (Map<Long, Integer>) paramJceInputStream.read(cache_mFail, 2, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strTraceId != null) {
            paramJceOutputStream.write(this.strTraceId, 0);
        }

        if (this.vecSucc != null) {
            paramJceOutputStream.write(this.vecSucc, 1);
        }

        // Null collections are skipped, so a reply built with only a trace string writes tag 0
        // alone.
        if (this.mFail != null) {
            paramJceOutputStream.write(this.mFail, 2);
        }

    }

    static {
        // Sample entries that give the reader the element types
        cache_vecSucc = new ArrayList<>();
        long defaultUid = 0L;
        Long boxedUid = defaultUid;
        cache_vecSucc.add(boxedUid);
        cache_mFail = new HashMap<>();
        Integer zeroCode = 0;
        // Reuses the Long built above as the key, paired with an autoboxed 0 as the Integer value.
        cache_mFail.put(boxedUid, zeroCode);
    }

    /**
     * Collections not passed in stay null.
     */
    public InviteRoomMemberRsp(String strTraceId) {
        this.vecSucc = null;
        this.mFail = null;
        this.strTraceId = strTraceId;
    }

    public InviteRoomMemberRsp(String strTraceId, ArrayList<Long> vecSucc) {
        this.mFail = null;
        this.strTraceId = strTraceId;
        this.vecSucc = vecSucc;
    }

    public InviteRoomMemberRsp(String strTraceId, ArrayList<Long> vecSucc, Map<Long, Integer> mFail) {
        this.strTraceId = strTraceId;
        this.vecSucc = vecSucc;
        this.mFail = mFail;
    }
}
