/*
 * Carries one page of payment history in JCE tagged form: a list of PayHistoryItem records under
 * tag 0, a next-page index under tag 1 and a more-pages flag under tag 2. readFrom and writeTo
 * must give each field the same tag, or a response that was written cannot be read back.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PagedGetPayHistoryRsp extends JceStruct {
    /**
     * Shared prototype list holding one default PayHistoryItem. It tells the decoder that tag 0 is
     * a list of that type, and every instance uses it.
     */
    public static ArrayList<PayHistoryItem> cache_vecHistoryItem = new ArrayList();
    public boolean bHasMore;
    public ArrayList<PayHistoryItem> vecHistoryItem;
    public long uNextIdx;

    static {
        cache_vecHistoryItem.add(new PayHistoryItem());
    }

    public PagedGetPayHistoryRsp() {
        this.vecHistoryItem = null;
        this.uNextIdx = 0;
        this.bHasMore = false;
    }

    public PagedGetPayHistoryRsp(ArrayList<PayHistoryItem> vecHistoryItem, long uNextIdx, boolean bHasMore) {
        this.vecHistoryItem = vecHistoryItem;
        this.uNextIdx = uNextIdx;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecHistoryItem = (ArrayList) jceInputStream.read(cache_vecHistoryItem, 0, false);
        // Primitive reads pass the current field as the fallback, so a missing tag keeps the
        // constructor value, for example uNextIdx stays 0.
        this.uNextIdx = jceInputStream.read(this.uNextIdx, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out of the output, so a reader finds no tag 0.
        if (this.vecHistoryItem != null) {
            jceOutputStream.write(this.vecHistoryItem, 0);
        }
        jceOutputStream.write(this.uNextIdx, 1);
        jceOutputStream.write(this.bHasMore, 2);
    }
}
