/*
 * Top level of the panel configuration: a list of panel groups under tag 0 and an update timestamp
 * under tag 1. It nests GiftPanelGroupDO, which in turn nests GiftPanelDO, and each level encodes
 * its children through its own readFrom and writeTo.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftPanelConfDO extends JceStruct {

    public ArrayList<GiftPanelGroupDO> vecPanelGroups;
    public long lUpdateTs;

    public GiftPanelConfDO() {
        vecPanelGroups = null;
        lUpdateTs = 0L;
    }

    public GiftPanelConfDO(ArrayList<GiftPanelGroupDO> vecPanelGroups, long lUpdateTs) {
        this.vecPanelGroups = vecPanelGroups;
        this.lUpdateTs = lUpdateTs;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template list holds one default GiftPanelGroupDO, which tells readObject the element
        // type.
        this.vecPanelGroups = (ArrayList<GiftPanelGroupDO>) jceInputStream.readObject(cache_vecPanelGroups, 0, false);
        // The current timestamp is the fallback when tag 1 is absent.
        this.lUpdateTs = jceInputStream.readLong(this.lUpdateTs, 1, false);
    }


    public static ArrayList<GiftPanelGroupDO> cache_vecPanelGroups;

    static {
        cache_vecPanelGroups = new ArrayList<GiftPanelGroupDO>();
        GiftPanelGroupDO element = new GiftPanelGroupDO();
        cache_vecPanelGroups.add(element);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null group list writes no tag 0, while the timestamp is always written.
        if (null != this.vecPanelGroups) {
            jceOutputStream.writeCollection(this.vecPanelGroups, 0);
        }
        jceOutputStream.writeLong(this.lUpdateTs, 1);
    }
}
