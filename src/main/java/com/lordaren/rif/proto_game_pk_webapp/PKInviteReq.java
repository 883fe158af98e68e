/*
 * Request with emPlatformId, strMyShowID, strPeerShowID and bHasPreConnMike on tags 0 to 3.
 * writeTo emits them in that order, and readFrom reads them back in the same order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKInviteReq extends JceStruct {
    public int emPlatformId;
    public String strMyShowID;
    public String strPeerShowID;
    public boolean bHasPreConnMike;
    /**
     * Both show ids default to empty strings rather than null, so a default instance writes all
     * four tags.
     */
    public PKInviteReq() {
        this.emPlatformId = 0;
        this.strMyShowID = "";
        this.strPeerShowID = "";
        this.bHasPreConnMike = false;
    }

    /**
     * All four tags are read with false as the required flag; the int and boolean receive their
     * current values.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strMyShowID = jceInputStream.readString(1, false);
        this.strPeerShowID = jceInputStream.readString(2, false);
        this.bHasPreConnMike = jceInputStream.read(this.bHasPreConnMike, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // Each show id is guarded on its own, so a null in one drops only that tag and leaves the
        // other in place.
        if (this.strMyShowID != null) {
            jceOutputStream.write(this.strMyShowID, 1);
        }
        if (this.strPeerShowID != null) {
            jceOutputStream.write(this.strPeerShowID, 2);
        }
        // bHasPreConnMike is written even when false.
        jceOutputStream.write(this.bHasPreConnMike, 3);
    }

    /**
     * The arguments are stored as passed; nulls are handled later by writeTo's guards.
     */
    public PKInviteReq(int emPlatformId, String strMyShowID, String strPeerShowID, boolean bHasPreConnMike) {
        this.emPlatformId = emPlatformId;
        this.strMyShowID = strMyShowID;
        this.strPeerShowID = strPeerShowID;
        this.bHasPreConnMike = bHasPreConnMike;
    }
    public static int cache_emPlatformId;
}
