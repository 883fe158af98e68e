/*
 * Lighter send request that uses SimpleRoomMsg in place of RoomMsg and carries a short
 * sMsgEncodeType at tag 5 where the full request carries a map. Tags 0 to 5 hold platform id, room
 * id, message, flag, lReqTs and the encode type. All are read as optional and written in that
 * order.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_im_webapp.SimpleRoomMsg;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomSendSimpleMsgReq extends JceStruct {
    public static int cache_emPlatformId;
    public static SimpleRoomMsg cache_stMsg = new SimpleRoomMsg();
    public int emPlatformId = 0;
    public String strRoomId = "";
    public SimpleRoomMsg stMsg = null;
    public boolean bC2CFlag = false;
    public long lReqTs = 0L;
    public short sMsgEncodeType = 0;

    public RoomSendSimpleMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.emPlatformId = input.read(this.emPlatformId, 0, false);
        this.strRoomId = input.readString(1, false);
        // cache_stMsg is the static, shared SimpleRoomMsg passed as the template for tag 2, and
        // the value read is cast back to SimpleRoomMsg.
        this.stMsg = (SimpleRoomMsg) input.read(cache_stMsg, 2, false);
        this.bC2CFlag = input.read(this.bC2CFlag, 3, false);
        this.lReqTs = input.read(this.lReqTs, 4, false);
        this.sMsgEncodeType = input.read(this.sMsgEncodeType, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            output.write(this.strRoomId, 1);
        }

        if (this.stMsg != null) {
            output.write(this.stMsg, 2);
        }

        output.write(this.bC2CFlag, 3);
        output.write(this.lReqTs, 4);
        // The short at tag 5 is a primitive, so unlike the full request's map it is written on
        // every call.
        output.write(this.sMsgEncodeType, 5);
    }

    public RoomSendSimpleMsgReq(int emPlatformId, String strRoomId, SimpleRoomMsg stMsg, boolean bC2CFlag, long lReqTs, short sMsgEncodeType) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.stMsg = stMsg;
        this.bC2CFlag = bC2CFlag;
        this.lReqTs = lReqTs;
        this.sMsgEncodeType = sMsgEncodeType;
    }
}
