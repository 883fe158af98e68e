/*
 * Carries a list of PayHistoryItem structs at tag 0, a long uNextIdx at tag 1 and a bHasMore flag
 * at tag 2. The list is decoded against the shared static cache_vecHistoryItem, whose single
 * default PayHistoryItem tells the decoder the element type. writeTo leaves out a null list but
 * always writes the long and the boolean.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PagedGetPayHistoryRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and shared by every instance; it serves only as the decoding template in readFrom and
     * is not written.
     */
    public static ArrayList<PayHistoryItem> cache_vecHistoryItem = new ArrayList<>();
    @Nullable
    public ArrayList<PayHistoryItem> vecHistoryItem = null;
    public long uNextIdx = 0;
    public boolean bHasMore = false;

    static {
        cache_vecHistoryItem.add(new PayHistoryItem());
    }

    public PagedGetPayHistoryRsp() {
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecHistoryItem = (ArrayList) jceInputStream.read(cache_vecHistoryItem, 0, false);
        this.uNextIdx = jceInputStream.read(this.uNextIdx, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // An empty but non-null list is still written under tag 0; only a null list leaves the tag
        // out.
        if (this.vecHistoryItem != null) {
            jceOutputStream.write(this.vecHistoryItem, 0);
        }
        jceOutputStream.write(this.uNextIdx, 1);
        jceOutputStream.write(this.bHasMore, 2);
    }

    public PagedGetPayHistoryRsp(ArrayList<PayHistoryItem> vecHistoryItem) {
        this.vecHistoryItem = null;
        this.uNextIdx = 0;
        this.bHasMore = false;
        this.vecHistoryItem = vecHistoryItem;
    }

    public PagedGetPayHistoryRsp(ArrayList<PayHistoryItem> vecHistoryItem, long uNextIdx) {
        this.vecHistoryItem = null;
        this.uNextIdx = 0;
        this.bHasMore = false;
        this.vecHistoryItem = vecHistoryItem;
        this.uNextIdx = uNextIdx;
    }

    public PagedGetPayHistoryRsp(ArrayList<PayHistoryItem> vecHistoryItem, long uNextIdx, boolean bHasMore) {
        this.vecHistoryItem = null;
        this.uNextIdx = 0;
        this.bHasMore = false;
        this.vecHistoryItem = vecHistoryItem;
        this.uNextIdx = uNextIdx;
        this.bHasMore = bHasMore;
    }
}
