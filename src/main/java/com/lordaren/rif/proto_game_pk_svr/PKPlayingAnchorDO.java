/*
 * Records the game session an anchor is playing in, together with a list of PKHistoryBrief
 * entries, as a JCE struct under tags 0 and 1. Either field is skipped on write when null.
 * readFrom decodes the list against a static one-element sample list.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKPlayingAnchorDO extends JceStruct
{
    /**
     * Shared by all instances and given one PKHistoryBrief in the static block, so the reader has
     * an element type to decode against.
     */
    public static ArrayList<PKHistoryBrief> cache_vecPKHis = new ArrayList<PKHistoryBrief>();
    public String strGameSessionId;
    public ArrayList<PKHistoryBrief> vecPKHis;

    public PKPlayingAnchorDO() {
        this.strGameSessionId = "";
        this.vecPKHis = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 0);
        }
        ArrayList<PKHistoryBrief> vecPKHis = this.vecPKHis;
        if (vecPKHis != null) {
            jceOutputStream.write(vecPKHis, 1);
        }
    }

    public PKPlayingAnchorDO(String strGameSessionId, ArrayList<PKHistoryBrief> vecPKHis) {
        this.strGameSessionId = strGameSessionId;
        this.vecPKHis = vecPKHis;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strGameSessionId = jceInputStream.readString(0, false);
        // The result is cast from a raw ArrayList. If tag 1 is missing, the field is set to
        // whatever the stream returns for an absent optional tag.
        this.vecPKHis = (ArrayList) jceInputStream.read(cache_vecPKHis, 1, false);
    }

    static
    {
        // Runs once at class load, so the sample list holds its single element before any
        // decoding.
        PKHistoryBrief pkHistoryBrief = new PKHistoryBrief();
        PKPlayingAnchorDO.cache_vecPKHis.add(pkHistoryBrief);
    }
}
