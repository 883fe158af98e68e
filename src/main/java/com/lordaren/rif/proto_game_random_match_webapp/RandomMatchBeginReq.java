/*
 * Starts a random match request: the platform id at tag 0, the show id at tag 1 and an extra-mask
 * long at tag 2. The fields are read as optional and written in that order.
 */
package com.lordaren.rif.proto_game_random_match_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RandomMatchBeginReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strShowId = "";
    /**
     * Carried as a plain long at tag 2. This class neither sets nor tests any bit in it.
     */
    public long lRandomMatchExtraMask = 0;

    public RandomMatchBeginReq() {
    }

    public RandomMatchBeginReq(int emPlatformId, String strShowId, long lRandomMatchExtraMask) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
        this.lRandomMatchExtraMask = lRandomMatchExtraMask;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.lRandomMatchExtraMask = jceInputStream.read(this.lRandomMatchExtraMask, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // Only the show id can be skipped. With the defaults, the stream holds 0 at tag 0, an
        // empty string at tag 1 and 0 at tag 2.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        jceOutputStream.write(this.lRandomMatchExtraMask, 2);
    }
}
