/*
 * Holds the fields for joining a video component: three id strings, an int media type, two longs
 * and a game id string, encoded under tags 0 to 6. writeTo and readFrom walk the same ascending
 * tag order, so any new field needs a fresh tag in both methods. Null strings are left out of the
 * output. The int and long fields have no null state and are written on every call, even when 0.
 */
package caltenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinVideoComponentReq extends JceStruct {
    public static int cache_emMediaType = 0;
    private static final long serialVersionUID = 0L;
    public int emMediaType = 0;
    @Nullable
    public String strComponentId = "";
    @Nullable
    public String strGameId = "";
    @Nullable
    public String strMikeId = "";
    @Nullable
    public String strRoomId = "";
    public long uAttr = 0;
    public long uMikeStat = 0;

    public JoinVideoComponentReq() {
    }

    public JoinVideoComponentReq(@Nullable String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public JoinVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public JoinVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId, @Nullable String strComponentId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strComponentId = strComponentId;
    }

    /**
     * Each longer constructor adds the next field in tag order. strGameId comes last even though
     * it is a string, because its tag 6 follows the two longs at tags 4 and 5.
     */
    public JoinVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId, @Nullable String strComponentId, int emMediaType) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strComponentId = strComponentId;
        this.emMediaType = emMediaType;
    }

    public JoinVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId, @Nullable String strComponentId, int emMediaType, long uAttr) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strComponentId = strComponentId;
        this.emMediaType = emMediaType;
        this.uAttr = uAttr;
    }

    public JoinVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId, @Nullable String strComponentId, int emMediaType, long uAttr, long uMikeStat) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strComponentId = strComponentId;
        this.emMediaType = emMediaType;
        this.uAttr = uAttr;
        this.uMikeStat = uMikeStat;
    }

    public JoinVideoComponentReq(@Nullable String strRoomId, @Nullable String strMikeId, @Nullable String strComponentId, int emMediaType, long uAttr, long uMikeStat, @Nullable String strGameId) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strComponentId = strComponentId;
        this.emMediaType = emMediaType;
        this.uAttr = uAttr;
        this.uMikeStat = uMikeStat;
        this.strGameId = strGameId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strMikeId = jceInputStream.readString(1, false);
        this.strComponentId = jceInputStream.readString(2, false);
        // The numeric reads pass in the field's present value along with the tag, unlike
        // readString, which takes only the tag and the flag. On a freshly built object that value
        // is 0.
        this.emMediaType = jceInputStream.read(this.emMediaType, 3, false);
        this.uAttr = jceInputStream.read(this.uAttr, 4, false);
        this.uMikeStat = jceInputStream.read(this.uMikeStat, 5, false);
        this.strGameId = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 1);
        }
        String strComponentId = this.strComponentId;
        if (strComponentId != null) {
            jceOutputStream.write(strComponentId, 2);
        }
        // Example: new JoinVideoComponentReq("r", "m", null, 2) writes "r" at tag 0 and "m" at tag
        // 1, skips tag 2, writes 2 at tag 3, 0 at tags 4 and 5, and an empty string at tag 6.
        jceOutputStream.write(this.emMediaType, 3);
        jceOutputStream.write(this.uAttr, 4);
        jceOutputStream.write(this.uMikeStat, 5);
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 6);
        }
    }
}
