/*
 * Wraps the fill-content reply as a list of UnifiedRoomContentItem under JceStruct tag 0. readFrom
 * decodes the list using a one-element static template, and writeTo emits tag 0 only when the list
 * is non-null.
 */
package com.lordaren.rif.proto_unified_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedRoomFillContentRsp extends JceStruct {
    public static ArrayList<UnifiedRoomContentItem> cache_vctUnifiedContentItem = new ArrayList<>();
    public ArrayList<UnifiedRoomContentItem> vctUnifiedContentItem = null;

    static {
        // The sample UnifiedRoomContentItem tells the read call which struct type each list
        // element is decoded into.
        cache_vctUnifiedContentItem.add(new UnifiedRoomContentItem());
    }

    public UnifiedRoomFillContentRsp() {
    }

    public UnifiedRoomFillContentRsp(ArrayList<UnifiedRoomContentItem> vctUnifiedContentItem) {
        this.vctUnifiedContentItem = vctUnifiedContentItem;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUnifiedContentItem = (ArrayList) jceInputStream.read(cache_vctUnifiedContentItem, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<UnifiedRoomContentItem> vctUnifiedContentItem = this.vctUnifiedContentItem;
        // A null list produces an empty encoding, with no tags at all.
        if (vctUnifiedContentItem != null) {
            jceOutputStream.write(vctUnifiedContentItem, 0);
        }
    }
}
