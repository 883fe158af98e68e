/*
 * Request of emPlatformId on tag 0 and strMyShowID on tag 1, written and read in that tag order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKMatchBeginReq extends JceStruct {
    public int emPlatformId;
    public String strMyShowID;
    public PKMatchBeginReq() {
        this.emPlatformId = 0;
        this.strMyShowID = "";
    }

    /**
     * Both tags are read with false as the required flag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strMyShowID = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // A null strMyShowID drops tag 1, while emPlatformId is always written.
        if (this.strMyShowID != null) {
            jceOutputStream.write(this.strMyShowID, 1);
        }
    }

    /**
     * The constructor assigns the arguments unchanged.
     */
    public PKMatchBeginReq(int emPlatformId, String strMyShowID) {
        this.emPlatformId = emPlatformId;
        this.strMyShowID = strMyShowID;
    }
    public static int cache_emPlatformId;
}
