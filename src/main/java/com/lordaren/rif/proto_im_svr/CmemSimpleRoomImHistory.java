/*
 * Same shape as the RoomMsg history struct, but holding SimpleRoomMsg entries. Tag 0 is the
 * message list, decoded against the one-element cache_vctMsg template, and tag 1 is the show id
 * string. writeTo leaves out null fields, so a reader then sees those tags as absent.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_im_webapp.SimpleRoomMsg;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSimpleRoomImHistory extends JceStruct {
    public static ArrayList<SimpleRoomMsg> cache_vctMsg = new ArrayList();
    public ArrayList<SimpleRoomMsg> vctMsg = null;
    public String strShowId = "";

    public CmemSimpleRoomImHistory() {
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

    public CmemSimpleRoomImHistory(ArrayList<SimpleRoomMsg> vctMsg, String strShowId) {
        this.vctMsg = vctMsg;
        this.strShowId = strShowId;
    }

    static {
        cache_vctMsg.add(new SimpleRoomMsg());
    }
}
