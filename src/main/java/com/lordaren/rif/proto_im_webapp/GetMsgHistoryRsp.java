/*
 * Wraps a list of RoomMsg at JCE tag 0. writeTo leaves tag 0 out when the list is null. readFrom
 * decodes the list with the one-element template list that the static block builds.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMsgHistoryRsp extends JceStruct {
    public static ArrayList<RoomMsg> cache_vctMsg = new ArrayList<>();
    public ArrayList<RoomMsg> vctMsg;

    static {
        // sample element tells the reader which element type to decode
        cache_vctMsg.add(new RoomMsg());
    }

    /**
     * vctMsg starts null, so a new instance writes no tags at all.
     */
    public GetMsgHistoryRsp() {
        this.vctMsg = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RoomMsg> msgList = this.vctMsg;
        if (msgList != null) {
            jceOutputStream.write(msgList, 0);
        }
    }

    public GetMsgHistoryRsp(ArrayList<RoomMsg> vctMsg) {
        this.vctMsg = vctMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMsg = (ArrayList) jceInputStream.read(cache_vctMsg, 0, false);
    }
}
