/*
 * List of LikeItem entries at JCE tag 0, with a pass-back string at tag 1, a more flag at tag 2
 * and a total count at tag 3. The static block seeds a shared template list with one empty
 * LikeItem so readFrom can decode tag 0 as a list of that type. The class is also nested inside
 * GetUserMoodRsp at tag 2, where it is decoded through that class's static LikeList template.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LikeList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<LikeItem> cache_vctLikeItem;
    @Nullable
    public ArrayList<LikeItem> vctLikeItem;
    @Nullable
    public String strPassback;
    public boolean bHasMore;
    /**
     * uTotalCount is kept apart from the list, and the code never derives it from vctLikeItem's
     * size, so the two can differ; a caller passing three items and 10 has both values written as
     * given.
     */
    public long uTotalCount;

    static {
        LikeList.cache_vctLikeItem = new ArrayList<>();
        LikeItem item = new LikeItem();
        LikeList.cache_vctLikeItem.add(item);
    }

    public LikeList() {
        // The list starts as null, not empty, so a default-built list writes only tags 1 to 3.
        this.vctLikeItem = null;
        this.strPassback = "";
        this.bHasMore = false;
        this.uTotalCount = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctLikeItem = (ArrayList<LikeItem>)inputStream.read(LikeList.cache_vctLikeItem, 0, false);
        this.strPassback = inputStream.readString(1, false);
        this.bHasMore = inputStream.read(this.bHasMore, 2, false);
        this.uTotalCount = inputStream.read(this.uTotalCount, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<LikeItem> vctLikeItem = this.vctLikeItem;
        if(vctLikeItem != null) {
            outputStream.write(vctLikeItem, 0);
        }
        String strPassback = this.strPassback;
        if(strPassback != null) {
            outputStream.write(strPassback, 1);
        }
        outputStream.write(this.bHasMore, 2);
        outputStream.write(this.uTotalCount, 3);
    }

    public LikeList(ArrayList<LikeItem> vctLikeItem) {
        this.strPassback = "";
        this.bHasMore = false;
        this.uTotalCount = 0L;
        this.vctLikeItem = vctLikeItem;
    }

    public LikeList(ArrayList<LikeItem> vctLikeItem, String strPassback) {
        this.bHasMore = false;
        this.uTotalCount = 0L;
        this.vctLikeItem = vctLikeItem;
        this.strPassback = strPassback;
    }

    public LikeList(ArrayList<LikeItem> vctLikeItem, String strPassback, boolean bHasMore) {
        this.uTotalCount = 0L;
        this.vctLikeItem = vctLikeItem;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
    }

    public LikeList(ArrayList<LikeItem> vctLikeItem, String strPassback, boolean bHasMore, long uTotalCount) {
        this.vctLikeItem = vctLikeItem;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
        this.uTotalCount = uTotalCount;
    }
}
