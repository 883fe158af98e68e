/*
 * Holds a list of PlatformRankConfItem entries encoded under JCE tag 0. readFrom decodes the list
 * against the shared static sample list. writeTo emits it only when it is non-null, so a null list
 * is simply absent from the encoding.
 */
package com.lordaren.rif.proto_rif_rank_conf;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlatformRankConf extends JceStruct {
    /**
     * The one default item in this list is shared by every instance and gives readFrom the element
     * type for tag 0.
     */
    public static ArrayList<PlatformRankConfItem> cache_vecRifRankConfItems = new ArrayList<>();
    public ArrayList<PlatformRankConfItem> vecRifRankConfItems = null;

    static {
        cache_vecRifRankConfItems.add(new PlatformRankConfItem());
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            this.vecRifRankConfItems = (ArrayList) jceInputStream.read(cache_vecRifRankConfItems, 0, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            if (this.vecRifRankConfItems != null) {
                jceOutputStream.write(this.vecRifRankConfItems, 0);
            }
        }

        public PlatformRankConf() {
            vecRifRankConfItems = null;
        }

        public PlatformRankConf(ArrayList<PlatformRankConfItem> vecRifRankConfItems) {
            this.vecRifRankConfItems = vecRifRankConfItems;
        }

}
