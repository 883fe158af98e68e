/*
 * Pairs a configuration id (tag 0) with the list of panels under it (tag 1). It sits between
 * GiftPanelConfDO and GiftPanelDO in the panel hierarchy.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftPanelGroupDO extends JceStruct {

    public long uConfId;
    public ArrayList<GiftPanelDO> vecPanelList;

    public GiftPanelGroupDO() {
        uConfId = 0L;
        vecPanelList = null;
    }

    public GiftPanelGroupDO(long uConfId, ArrayList<GiftPanelDO> vecPanelList) {
        this.uConfId = uConfId;
        this.vecPanelList = vecPanelList;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current id is the fallback for a missing tag 0.
        this.uConfId = jceInputStream.readLong(this.uConfId, 0, false);
        // Decoded against a one-element template so the list is built as GiftPanelDO entries.
        this.vecPanelList = (ArrayList<GiftPanelDO>) jceInputStream.readObject(cache_vecPanelList, 1, false);
    }


    public static ArrayList<GiftPanelDO> cache_vecPanelList;

    static {
        cache_vecPanelList = new ArrayList<GiftPanelDO>();
        GiftPanelDO element = new GiftPanelDO();
        cache_vecPanelList.add(element);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uConfId, 0);
        // A null panel list leaves tag 1 out, while the id is always written.
        if (null != this.vecPanelList) {
            jceOutputStream.writeCollection(this.vecPanelList, 1);
        }
    }
}
