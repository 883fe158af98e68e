/*
 * Holds a paged online-user rank response: a RankItem list, a RankItem for the requesting user, a
 * more-pages flag, a pass-back string and a String-to-String map, under tags 0 through 4. Decoding
 * uses static cache objects, shared across all instances, as type templates for the list, struct
 * and map. Encoding writes the same tags in the same order and drops null references.
 */
package com.lordaren.rif.proto_rif_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OnlineUserRankTabRsp extends JceStruct {
    public static ArrayList<RankItem> cache_vecRank;
    public static RankItem cache_userInfo;
    public static Map<String, String> cache_mapExt;
    public ArrayList<RankItem> vecRank = null;
    public RankItem userInfo = null;
    public boolean bHasMore = true;
    public String strPassBack = "";
    public Map<String, String> mapExt = null;

    static {
        cache_vecRank = new ArrayList<>();
        RankItem item = new RankItem();
        cache_vecRank.add(item);
        cache_userInfo = new RankItem();
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public OnlineUserRankTabRsp() {
    }

    public OnlineUserRankTabRsp(ArrayList<RankItem> vecRank, RankItem userInfo, boolean bHasMore, String strPassBack, Map<String, String> mapExt) {
        this.vecRank = vecRank;
        this.userInfo = userInfo;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.mapExt = mapExt;
    }

    /**
     * The boolean read uses the current bHasMore as its fallback, so a new instance reports true
     * when tag 2 is absent. The raw casts depend on the stream holding the types the templates
     * describe.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vecRank = (ArrayList)inputStream.read(cache_vecRank, 0, false);
        this.userInfo = (RankItem)inputStream.read(cache_userInfo, 1, false);
        this.bHasMore = inputStream.read(this.bHasMore, 2, false);
        this.strPassBack = inputStream.readString(3, false);
        this.mapExt = (Map)inputStream.read(cache_mapExt, 4, false);
    }

    /**
     * Writes tags in ascending order. bHasMore is unconditional, while the four reference fields
     * appear only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vecRank != null) {
            outputStream.write(this.vecRank, 0);
        }

        if (this.userInfo != null) {
            outputStream.write(this.userInfo, 1);
        }

        outputStream.write(this.bHasMore, 2);
        if (this.strPassBack != null) {
            outputStream.write(this.strPassBack, 3);
        }

        if (this.mapExt != null) {
            outputStream.write(this.mapExt, 4);
        }

    }
}
