package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * Request wrapping a list of per-room stream queries. Unlike its siblings, the field starts null
 * through its initializer rather than a constructor body.
 */
public final class BatchGetStreamInfoReq extends JceStruct {

    public static ArrayList<GetStreamInfoReqItem> cache_vctItems;

    public ArrayList<GetStreamInfoReqItem> vctItems = null;

    static {
        ArrayList<GetStreamInfoReqItem> arrayList = new ArrayList<>();
        cache_vctItems = arrayList;
        arrayList.add(new GetStreamInfoReqItem());
    }

    public BatchGetStreamInfoReq() {
    }

    public BatchGetStreamInfoReq(ArrayList<GetStreamInfoReqItem> vctItems) {
        this.vctItems = vctItems;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctItems = (ArrayList) jceInputStream.h(cache_vctItems, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<GetStreamInfoReqItem> vctItems = this.vctItems;
        // A null list writes nothing.
        if (vctItems != null) {
            jceOutputStream.n(vctItems, 0);
        }
    }
}
