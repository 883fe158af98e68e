/*
 * Room settings struct with an int flag at tag 0, a keep-alive boolean at tag 1 and two int limits
 * at tags 2 and 3, nested in RifPlatformConf at tag 5.
 */
package com.lordaren.rif.proto_rif_conf;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRifConf extends JceStruct {
    public static int cache_bIsRoomTypeMulti;

    public int bIsRoomTypeMulti = 0;
    /**
     * Defaults to true, so decoding into a fresh instance without tag 1 yields true, not false.
     */
    public boolean bNeedKeepAlive = true;
    public int iMaxLimit = 0;
    public int iMaxPrivateLimit = 0;

    public RoomRifConf() {
    }
    public RoomRifConf(int bIsRoomTypeMulti, boolean bNeedKeepAlive, int iMaxLimit, int iMaxPrivateLimit) {
        this.bIsRoomTypeMulti = bIsRoomTypeMulti;
        this.bNeedKeepAlive = bNeedKeepAlive;
        this.iMaxLimit = iMaxLimit;
        this.iMaxPrivateLimit = iMaxPrivateLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bIsRoomTypeMulti = jceInputStream.readInt(this.bIsRoomTypeMulti, 0, false);
        this.bNeedKeepAlive = jceInputStream.readBoolean(this.bNeedKeepAlive, 1, false);
        this.iMaxLimit = jceInputStream.readInt(this.iMaxLimit, 2, false);
        this.iMaxPrivateLimit = jceInputStream.readInt(this.iMaxPrivateLimit, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All four fields are primitives and are always written, in ascending tag order matching
        // readFrom.
        jceOutputStream.writeInt(this.bIsRoomTypeMulti, 0);
        jceOutputStream.writeBoolean(this.bNeedKeepAlive, 1);
        jceOutputStream.writeInt(this.iMaxLimit, 2);
        jceOutputStream.writeInt(this.iMaxPrivateLimit, 3);
    }

}
