/*
 * Has the same shape as the full history response, except that the list at tag 0 holds
 * SimpleRoomMsg. The static sample element makes readFrom decode each entry as that type. A null
 * list is left out on write.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetSimpleMsgHistoryRsp extends JceStruct {
    public static ArrayList<SimpleRoomMsg> cache_vctMsg = new ArrayList<>();
    public ArrayList<SimpleRoomMsg> vctMsg;

    static {
        // sample element tells the reader which element type to decode
        cache_vctMsg.add(new SimpleRoomMsg());
    }

    /**
     * With vctMsg null, writeTo emits no tags, so the encoded struct is empty.
     */
    public GetSimpleMsgHistoryRsp() {
        this.vctMsg = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SimpleRoomMsg> msgList = this.vctMsg;
        if (msgList != null) {
            jceOutputStream.write(msgList, 0);
        }
    }

    public GetSimpleMsgHistoryRsp(ArrayList<SimpleRoomMsg> vctMsg) {
        this.vctMsg = vctMsg;
    }

    /**
     * The raw cast relies on the template's element type, so entries are decoded as SimpleRoomMsg.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMsg = (ArrayList) jceInputStream.read(cache_vctMsg, 0, false);
    }
}
