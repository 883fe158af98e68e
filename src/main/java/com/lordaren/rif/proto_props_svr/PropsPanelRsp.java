/*
 * Carries a list of GiftPanelTab entries at tag 0 and a long lUpdateTs at tag 1. The list is
 * decoded through a shared static sample list and is omitted from the output when null.
 */
package com.lordaren.rif.proto_props_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_gift_webapp.GiftPanelTab;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsPanelRsp extends JceStruct {
    /**
     * The static block seeds this list with one default GiftPanelTab so the decoder knows which
     * element type to build; it is shared by all instances.
     */
    public static ArrayList<GiftPanelTab> cache_vecPkgPanelTabs = new ArrayList<>();
    public ArrayList<GiftPanelTab> vecPkgPanelTabs = null;
    public long lUpdateTs = 0L;

    public PropsPanelRsp() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vecPkgPanelTabs = (ArrayList)in.read(cache_vecPkgPanelTabs, 0, false);
        this.lUpdateTs = in.read(this.lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.vecPkgPanelTabs != null) {
            out.write(this.vecPkgPanelTabs, 0);
        }

        out.write(this.lUpdateTs, 1);
    }

    public PropsPanelRsp(ArrayList<GiftPanelTab> vecPkgPanelTabs, long lUpdateTs) {
        this.vecPkgPanelTabs = vecPkgPanelTabs;
        this.lUpdateTs = lUpdateTs;
    }

    static {
        cache_vecPkgPanelTabs.add(new GiftPanelTab());
    }
}
