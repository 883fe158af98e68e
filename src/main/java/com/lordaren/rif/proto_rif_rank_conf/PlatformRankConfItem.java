/*
 * Holds one rank-config entry: a report flag, two long ids, a list of RankConf entries and a
 * string, encoded as JCE tags 0 to 4 in that order. readFrom and writeTo use the same tag numbers,
 * so a tag changed on one side must change on the other. The three primitives are always written.
 * The list and the string are written only when non-null.
 */
package com.lordaren.rif.proto_rif_rank_conf;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlatformRankConfItem extends JceStruct {
    /**
     * Shared by all instances; its single default RankConf is the element template that readFrom
     * passes when decoding tag 3.
     */
    public static ArrayList<RankConf> cache_vecRankConf = new ArrayList<>();
    public boolean bReportRank;
    public long uDataTypeId;
    public long uDataType;
    public ArrayList<RankConf> vecRankConf;
    public String strUniquePrefix;

    static {
        cache_vecRankConf.add(new RankConf());
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            this.bReportRank = jceInputStream.read(this.bReportRank, 0, false);
            this.uDataTypeId = jceInputStream.read(this.uDataTypeId, 1, false);
            this.uDataType = jceInputStream.read(this.uDataType, 2, false);
            this.vecRankConf = (ArrayList) jceInputStream.read(cache_vecRankConf, 3, false);
            this.strUniquePrefix = jceInputStream.readString(4, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            jceOutputStream.write(this.bReportRank, 0);
            jceOutputStream.write(this.uDataTypeId, 1);
            jceOutputStream.write(this.uDataType, 2);
            if (this.vecRankConf != null) {
                jceOutputStream.write(this.vecRankConf, 3);
            }
            if (this.strUniquePrefix != null) {
                jceOutputStream.write(this.strUniquePrefix, 4);
            }
        }

        public PlatformRankConfItem() {
            this.bReportRank = false;
            this.uDataTypeId = 0L;
            this.uDataType = 0L;
            this.vecRankConf = null;
            // The prefix starts as an empty string rather than null, so a freshly built item still
            // writes tag 4, while the null list leaves tag 3 out.
            this.strUniquePrefix = "";
        }

        public PlatformRankConfItem(boolean bReportRank, long uDataTypeId, long uDataType, ArrayList<RankConf> vecRankConf, String strUniquePrefix) {
            this.bReportRank = bReportRank;
            this.uDataTypeId = uDataTypeId;
            this.uDataType = uDataType;
            this.vecRankConf = vecRankConf;
            this.strUniquePrefix = strUniquePrefix;
        }

}
