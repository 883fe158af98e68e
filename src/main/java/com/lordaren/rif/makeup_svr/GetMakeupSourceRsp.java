/*
 * Response carrying a list of MakeupItem records under tag 0. readFrom decodes the list using the
 * static cache_items sample, and writeTo emits it only when items is non-null.
 */
package com.lordaren.rif.makeup_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetMakeupSourceRsp extends JceStruct {
    /**
     * Shared by every instance, this list holds one placeholder MakeupItem so the decoder has an
     * element to model the list on.
     */
    public static ArrayList<MakeupItem> cache_items = new ArrayList();
    public ArrayList<MakeupItem> items;

    static {
        cache_items.add(new MakeupItem());
    }

    public GetMakeupSourceRsp() {
        this.items = null;
    }

    public GetMakeupSourceRsp(ArrayList<MakeupItem> items) {
        this.items = items;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.items = (ArrayList) jceInputStream.read(cache_items, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<MakeupItem> items = this.items;
        if (items != null) {
            jceOutputStream.write(items, 0);
        }
    }
}
