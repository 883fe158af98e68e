/*
 * Five primitive fields at tags 0 to 4. writeTo writes all of them unconditionally, since none can
 * be null, and readFrom reads them back as optional tags. Instances of this class are the list
 * elements at tag 3 of FakerPKStopReq and FakerPKUpdateStatusReq.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerPKUserScore extends JceStruct {
    public static int cache_pkResult;
    public static int cache_uAppId;
    public static int cache_uSourcePlatApp;
    public int uAppId = 0;
    public int uSourcePlatApp = 0;
    public long lAnchorUID = 0;
    public long lScore = 0;
    public int pkResult = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uAppId = jceInputStream.read(this.uAppId, 0, false);
        this.uSourcePlatApp = jceInputStream.read(this.uSourcePlatApp, 1, false);
        this.lAnchorUID = jceInputStream.read(this.lAnchorUID, 2, false);
        this.lScore = jceInputStream.read(this.lScore, 3, false);
        this.pkResult = jceInputStream.read(this.pkResult, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uAppId, 0);
        jceOutputStream.write(this.uSourcePlatApp, 1);
        jceOutputStream.write(this.lAnchorUID, 2);
        jceOutputStream.write(this.lScore, 3);
        jceOutputStream.write(this.pkResult, 4);
    }

    /**
     * Arguments follow tag order 0 to 4.
     */
    public FakerPKUserScore(int uAppId, int uSourcePlatApp, long lAnchorUID, long lScore, int pkResult) {
        this.uAppId = uAppId;
        this.uSourcePlatApp = uSourcePlatApp;
        this.lAnchorUID = lAnchorUID;
        this.lScore = lScore;
        this.pkResult = pkResult;
    }

    /**
     * The request classes call this no-argument constructor to build the single element of their
     * list templates.
     */
    public FakerPKUserScore() {
    }
}
