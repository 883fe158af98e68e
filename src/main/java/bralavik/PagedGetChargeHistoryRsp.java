/*
 * Decodes and encodes a list of ChargeHistoryItem structs at tag 0, the strPassBack string at tag
 * 1 and the bHasMore flag at tag 2. The list is decoded against the static cache_vecHistoryItem
 * template. vecHistoryItem stays null until a constructor or readFrom sets it, and while it is
 * null, writeTo leaves out tag 0.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PagedGetChargeHistoryRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances; readFrom passes it to the decoder so that list elements can be read
     * as ChargeHistoryItem.
     */
    public static ArrayList<ChargeHistoryItem> cache_vecHistoryItem = new ArrayList<>();
    @Nullable
    public ArrayList<ChargeHistoryItem> vecHistoryItem = null;
    @Nullable
    public String strPassBack = "";
    public boolean bHasMore = false;

    static {
        // The one default ChargeHistoryItem is the element sample; because ArrayList generics are
        // erased at runtime, a list with no element would give the decoder no element type.
        cache_vecHistoryItem.add(new ChargeHistoryItem());
    }

    public PagedGetChargeHistoryRsp() {
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vecHistoryItem = (ArrayList) jceInputStream.read(cache_vecHistoryItem, 0, false);
        this.strPassBack = jceInputStream.readString(1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecHistoryItem != null) {
            jceOutputStream.write(this.vecHistoryItem, 0);
        }
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 1);
        }
        // bHasMore is written every time, so false is sent explicitly rather than left out.
        jceOutputStream.write(this.bHasMore, 2);
    }

    public PagedGetChargeHistoryRsp(ArrayList<ChargeHistoryItem> vecHistoryItem) {
        this.vecHistoryItem = null;
        this.strPassBack = "";
        this.bHasMore = false;
        this.vecHistoryItem = vecHistoryItem;
    }

    public PagedGetChargeHistoryRsp(ArrayList<ChargeHistoryItem> vecHistoryItem, String strPassBack) {
        this.vecHistoryItem = null;
        this.strPassBack = "";
        this.bHasMore = false;
        this.vecHistoryItem = vecHistoryItem;
        this.strPassBack = strPassBack;
    }

    public PagedGetChargeHistoryRsp(ArrayList<ChargeHistoryItem> vecHistoryItem, String strPassBack, boolean bHasMore) {
        this.vecHistoryItem = null;
        this.strPassBack = "";
        this.bHasMore = false;
        this.vecHistoryItem = vecHistoryItem;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }
}
