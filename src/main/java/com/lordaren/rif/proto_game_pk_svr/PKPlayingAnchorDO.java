package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * Anchor's current session together with its PK history list. Both fields are skipped on write
 * when they are null.
 */
public final class PKPlayingAnchorDO extends JceStruct
{
    /**
     * The single PKHistoryBrief element added in the static block lets the list reader know which
     * struct to decode each item as.
     */
    public static ArrayList<PKHistoryBrief> cache_vecPKHis = new ArrayList<PKHistoryBrief>();
    public String strGameSessionId;
    public ArrayList<PKHistoryBrief> vecPKHis;

    public PKPlayingAnchorDO() {
        this.strGameSessionId = "";
        this.vecPKHis = null;
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.m(strGameSessionId, 0);
        }
        ArrayList<PKHistoryBrief> vecPKHis = this.vecPKHis;
        if (vecPKHis != null) {
            jceOutputStream.n(vecPKHis, 1);
        }
    }

    public PKPlayingAnchorDO(String strGameSessionId, ArrayList<PKHistoryBrief> vecPKHis) {
        this.strGameSessionId = strGameSessionId;
        this.vecPKHis = vecPKHis;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.strGameSessionId = jceInputStream.y(0, false);
        this.vecPKHis = (ArrayList) jceInputStream.h(cache_vecPKHis, 1, false);
    }

    static
    {
        PKHistoryBrief pkHistoryBrief = new PKHistoryBrief();
        PKPlayingAnchorDO.cache_vecPKHis.add(pkHistoryBrief);
    }
}
