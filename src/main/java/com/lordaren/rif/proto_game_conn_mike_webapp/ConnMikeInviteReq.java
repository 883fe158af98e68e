/*
 * Request with a platform id at tag 0, strMyShowID at tag 1 and strPeerShowID at tag 2. Each
 * string is written only when it is non-null, and readFrom takes the tags back in ascending order.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeInviteReq extends JceStruct {
    public static int cache_emPlatformId;

    public int emPlatformId = 0;

    public String strMyShowID = "";

    public String strPeerShowID = "";

    public ConnMikeInviteReq() {
    }

    public ConnMikeInviteReq(int emPlatformId, String strMyShowID, String strPeerShowID) {
        this.emPlatformId = emPlatformId;
        this.strMyShowID = strMyShowID;
        this.strPeerShowID = strPeerShowID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);

        // Tags 1 and 2 are both strings. Swapping their numbers on one side would silently
        // exchange the two ids instead of failing to decode.
        strMyShowID = jceInputStream.readString(1, false);

        strPeerShowID = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);

        if (null != strMyShowID) {
            jceOutputStream.write(strMyShowID, 1);
        }

        // Either id can be left out on its own. A null strMyShowID still lets tag 2 be written.
        if (null != strPeerShowID) {
            jceOutputStream.write(strPeerShowID, 2);
        }
    }
}
