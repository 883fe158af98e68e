/*
 * Bundles a list of RankItem entries (tag 0) with two strings (tags 1 and 2). readFrom decodes the
 * list against the static one-element sample list and then reads the two strings in tag order.
 * writeTo emits each of the three only when it is non-null. A default-built instance has a null
 * list, so it writes just the two empty strings under tags 1 and 2.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_rif_rank.RankItem;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceRank extends JceStruct {
    /**
     * Shared across all instances; its one default RankItem gives readFrom the element type for
     * tag 0.
     */
    public static ArrayList<RankItem> cache_vctRanklist = new ArrayList<>();
    public String strAudienceOnlineWebUrl;
    public String strAudienceRankWebUrl;
    public ArrayList<RankItem> vctRanklist;

    static {
        cache_vctRanklist.add(new RankItem());
    }

        public AudienceRank() {
            vctRanklist = null;
            strAudienceRankWebUrl = "";
            strAudienceOnlineWebUrl = "";
        }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            this.vctRanklist = (ArrayList) jceInputStream.read(cache_vctRanklist, 0, false);
            this.strAudienceRankWebUrl = jceInputStream.readString(1, false);
            this.strAudienceOnlineWebUrl = jceInputStream.readString(2, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            if (this.vctRanklist != null) {
                jceOutputStream.write(this.vctRanklist, 0);
            }
            if (this.strAudienceRankWebUrl != null) {
                jceOutputStream.write(this.strAudienceRankWebUrl, 1);
            }
            if (this.strAudienceOnlineWebUrl != null) {
                jceOutputStream.write(this.strAudienceOnlineWebUrl, 2);
            }
        }

        public AudienceRank(ArrayList<RankItem> vctRanklist, String strAudienceRankWebUrl, String strAudienceOnlineWebUrl) {
            this.vctRanklist = vctRanklist;
            this.strAudienceRankWebUrl = strAudienceRankWebUrl;
            this.strAudienceOnlineWebUrl = strAudienceOnlineWebUrl;
        }

}
