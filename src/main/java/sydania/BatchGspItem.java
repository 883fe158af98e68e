/*
 * One room entry in a batch reply: room id and show id strings at tags 0 and 1, an int room type
 * at tag 2 and a long uid at tag 3. The strings are written only when non-null and the numbers
 * always. readFrom reads the four tags in the same ascending order.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGspItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    public int iRoomType = 0;
    public long uid = 0L;

    /**
     * The strings start as "" rather than null, so an object built this way writes both string
     * tags.
     */
    public BatchGspItem() {
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.uid = 0L;
    }

    /**
     * Each overload first resets all four fields to their defaults, then sets the given ones in
     * tag order, and fields left out stay "" or 0. Example: new BatchGspItem("r1", "s1") gives
     * iRoomType 0 and uid 0.
     */
    public BatchGspItem(String strRoomId) {
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.uid = 0L;
        this.strRoomId = strRoomId;
    }

    public BatchGspItem(String strRoomId, String strShowId) {
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.uid = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public BatchGspItem(String strRoomId, String strShowId, int iRoomType) {
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.uid = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
    }

    /**
     * Passing null for either string is accepted; writeTo then leaves that tag out.
     */
    public BatchGspItem(String strRoomId, String strShowId, int iRoomType, long uid) {
        this.strRoomId = "";
        this.strShowId = "";
        this.iRoomType = 0;
        this.uid = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no fallback value, unlike the numeric reads below, which receive the
        // current field value.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 2, false);
        this.uid = jceInputStream.read(this.uid, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // The room id and show id are checked separately, so either can be missing while the other
        // is still written.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        // The room type and uid are written unconditionally, including their defaults of 0.
        jceOutputStream.write(this.iRoomType, 2);
        jceOutputStream.write(this.uid, 3);
    }
}
