/*
 * Stores a list of RoomMsg entries (tag 0) together with a show id string (tag 1) in JCE form. The
 * list is decoded against cache_vctMsg, which is seeded at class load with a single empty RoomMsg
 * to fix the element type. writeTo skips either field when it is null.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_im_webapp.RoomMsg;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemRoomImHistory extends JceStruct {
    public static ArrayList<RoomMsg> cache_vctMsg = new ArrayList();
    public ArrayList<RoomMsg> vctMsg = null;
    public String strShowId = "";

    public CmemRoomImHistory() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.vctMsg = (ArrayList) input.read(cache_vctMsg, 0, false);
        this.strShowId = input.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (this.vctMsg != null) {
            output.write(this.vctMsg, 0);
        }

        if (this.strShowId != null) {
            output.write(this.strShowId, 1);
        }

    }

    public CmemRoomImHistory(ArrayList<RoomMsg> vctMsg, String strShowId) {
        this.vctMsg = vctMsg;
        this.strShowId = strShowId;
    }

    static {
        cache_vctMsg.add(new RoomMsg());
    }
}
