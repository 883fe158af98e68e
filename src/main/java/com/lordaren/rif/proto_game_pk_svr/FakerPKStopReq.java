/*
 * Seven-field request encoded with JCE tags. writeTo emits tags 0 to 6 in ascending order, and
 * readFrom reads them back as optional. Tag 3 holds a list of FakerPKUserScore, whose element type
 * comes from a one-item static template list. The tag layout differs from FakerPKStartReq:
 * LVersion is tag 2 here and the timestamps are tags 4 to 6.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerPKStopReq extends JceStruct {
    public static int cache_emPlatformId;
    /**
     * The static block seeds this list with a single default FakerPKUserScore, which tells the
     * list decoder at tag 3 what element type to build.
     */
    public static ArrayList<FakerPKUserScore> cache_vecPKResult;
    public int emPlatformId = 0;
    public String strPkID = "";
    public long LVersion = 0;
    public ArrayList<FakerPKUserScore> vecPKResult = null;
    public long lPkBeginTs = 0;
    public long lPkEndTs = 0;
    public long lPkPunishSec = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strPkID = jceInputStream.readString(1, false);
        this.LVersion = jceInputStream.read(this.LVersion, 2, false);
        // The cast to raw ArrayList is unchecked, so element typing rests on the template list.
        this.vecPKResult = (ArrayList) jceInputStream.read(cache_vecPKResult, 3, false);
        this.lPkBeginTs = jceInputStream.read(this.lPkBeginTs, 4, false);
        this.lPkEndTs = jceInputStream.read(this.lPkEndTs, 5, false);
        this.lPkPunishSec = jceInputStream.read(this.lPkPunishSec, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // A null strPkID or vecPKResult is left out of the stream, while an empty list is still
        // written.
        String strPkID = this.strPkID;
        if (strPkID != null) {
            jceOutputStream.write(strPkID, 1);
        }
        jceOutputStream.write(this.LVersion, 2);
        ArrayList<FakerPKUserScore> vecPKResult = this.vecPKResult;
        if (vecPKResult != null) {
            jceOutputStream.write(vecPKResult, 3);
        }
        jceOutputStream.write(this.lPkBeginTs, 4);
        jceOutputStream.write(this.lPkEndTs, 5);
        jceOutputStream.write(this.lPkPunishSec, 6);
    }

    public FakerPKStopReq(int emPlatformId, String strPkID, long lVersion, ArrayList<FakerPKUserScore> vecPKResult, long lPkBeginTs, long lPkEndTs, long lPkPunishSec) {
        this.emPlatformId = emPlatformId;
        this.strPkID = strPkID;
        this.LVersion = lVersion;
        this.vecPKResult = vecPKResult;
        this.lPkBeginTs = lPkBeginTs;
        this.lPkEndTs = lPkEndTs;
        this.lPkPunishSec = lPkPunishSec;
    }

    static {
        cache_vecPKResult = new ArrayList<>();
        cache_vecPKResult.add(new FakerPKUserScore());
    }

    public FakerPKStopReq() {
    }
}
