/*
 * Carries a friend count plus two lists of user ids, encoded as JCE tags 0, 1 and 2. The count is
 * always written, while each list is written only when non-null. readFrom decodes the lists
 * against two static template lists shared by every instance, each holding one Long. Constructors
 * reset all fields before copying arguments, so the lists default to null and are left out of the
 * output until set.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvGetOnlineFriendCntRsp extends JceStruct {
    /**
     * Template for tag 2, filled in the static block rather than at its declaration.
     */
    public static ArrayList<Long> cache_vecOffLineUid;
    public static ArrayList<Long> cache_vecOnlineUid;
    private static final long serialVersionUID = 0;
    /**
     * Nothing in this class ties this count to the sizes of the two lists; it is encoded on its
     * own as tag 0.
     */
    public long uOnlineFriendCnt;
    @Nullable
    public ArrayList<Long> vecOffLineUid;
    @Nullable
    public ArrayList<Long> vecOnlineUid;

    static {
        // Sample elements that tell the decoder the lists' element type
        ArrayList<Long> onlineUids = new ArrayList<>();
        cache_vecOnlineUid = onlineUids;
        onlineUids.add(0L);
        ArrayList<Long> offlineUids = new ArrayList<>();
        cache_vecOffLineUid = offlineUids;
        offlineUids.add(0L);
    }

    public UnifiedKtvGetOnlineFriendCntRsp() {
        this.uOnlineFriendCnt = 0;
        this.vecOffLineUid = null;
        this.vecOnlineUid = null;
    }

    public UnifiedKtvGetOnlineFriendCntRsp(long uOnlineFriendCnt) {
        this.uOnlineFriendCnt = 0;
        this.vecOffLineUid = null;
        this.vecOnlineUid = null;
        this.uOnlineFriendCnt = uOnlineFriendCnt;
    }

    public UnifiedKtvGetOnlineFriendCntRsp(long uOnlineFriendCnt, ArrayList<Long> vecOnlineUid) {
        this.uOnlineFriendCnt = 0;
        this.vecOffLineUid = null;
        this.vecOnlineUid = null;
        this.uOnlineFriendCnt = uOnlineFriendCnt;
        this.vecOnlineUid = vecOnlineUid;
    }

    /**
     * Argument order is online list then offline list, matching tags 1 and 2, while the field
     * declarations put the offline list first.
     */
    public UnifiedKtvGetOnlineFriendCntRsp(long uOnlineFriendCnt, ArrayList<Long> vecOnlineUid, ArrayList<Long> vecOffLineUid) {
        this.uOnlineFriendCnt = 0;
        this.vecOffLineUid = null;
        this.vecOnlineUid = null;
        this.uOnlineFriendCnt = uOnlineFriendCnt;
        this.vecOnlineUid = vecOnlineUid;
        this.vecOffLineUid = vecOffLineUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uOnlineFriendCnt = jceInputStream.read(this.uOnlineFriendCnt, 0, false);
        // Both casts are unchecked: the element type comes from each template's single Long entry.
        this.vecOnlineUid = (ArrayList) jceInputStream.read(cache_vecOnlineUid, 1, false);
        this.vecOffLineUid = (ArrayList) jceInputStream.read(cache_vecOffLineUid, 2, false);
    }

    /**
     * Example: new UnifiedKtvGetOnlineFriendCntRsp(3L) writes only tag 0, holding 3, since both
     * lists are null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uOnlineFriendCnt, 0);
        ArrayList<Long> vecOnlineUid = this.vecOnlineUid;
        if (vecOnlineUid != null) {
            jceOutputStream.write(vecOnlineUid, 1);
        }
        ArrayList<Long> vecOffLineUid = this.vecOffLineUid;
        if (vecOffLineUid != null) {
            jceOutputStream.write(vecOffLineUid, 2);
        }
    }
}
