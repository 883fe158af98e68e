/*
 * Carries a request's user id, room id, an int extra value and a long mask, encoded as JCE tags 0
 * to 3. readFrom and writeTo walk the tags in the same order, and only strRoomId can be left out
 * of the output, when it is null. Each constructor resets every field before copying the arguments
 * it is given, so unspecified fields stay 0 or the empty string.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvExtraInfoReq extends JceStruct {
    public static int cache_extra;
    private static final long serialVersionUID = 0;
    public int extra;
    public long lExtraMask;
    @Nullable
    public String strRoomId;
    public long uUid;

    public UnifiedKtvExtraInfoReq() {
        this.uUid = 0;
        this.strRoomId = "";
        this.extra = 0;
        this.lExtraMask = 0;
    }

    public UnifiedKtvExtraInfoReq(long uUid) {
        this.uUid = 0;
        this.strRoomId = "";
        this.extra = 0;
        this.lExtraMask = 0;
        this.uUid = uUid;
    }

    public UnifiedKtvExtraInfoReq(long uUid, String strRoomId) {
        this.uUid = 0;
        this.strRoomId = "";
        this.extra = 0;
        this.lExtraMask = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public UnifiedKtvExtraInfoReq(long uUid, String strRoomId, int extra) {
        this.uUid = 0;
        this.strRoomId = "";
        this.extra = 0;
        this.lExtraMask = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.extra = extra;
    }

    /**
     * Example: new UnifiedKtvExtraInfoReq(1L, "r", 2, 4L) sets all four fields; the three-argument
     * form would leave lExtraMask at 0, and writeTo would still emit tag 3 with 0.
     */
    public UnifiedKtvExtraInfoReq(long uUid, String strRoomId, int extra, long lExtraMask) {
        this.uUid = 0;
        this.strRoomId = "";
        this.extra = 0;
        this.lExtraMask = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.extra = extra;
        this.lExtraMask = lExtraMask;
    }

    /**
     * Tags are optional on read; each numeric field passes its current value along with its tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.extra = jceInputStream.read(this.extra, 2, false);
        this.lExtraMask = jceInputStream.read(this.lExtraMask, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        jceOutputStream.write(this.extra, 2);
        jceOutputStream.write(this.lExtraMask, 3);
    }
}
