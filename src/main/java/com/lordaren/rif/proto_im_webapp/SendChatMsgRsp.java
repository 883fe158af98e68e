/*
 * Pairs an optional RoomMsg at JCE tag 0 with a string at tag 1. writeTo skips either one when it
 * is null. readFrom decodes tag 0 through a shared RoomMsg template.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendChatMsgRsp extends JceStruct {
    public String strCheckUrl;
    public static RoomMsg cache_stMsg = new RoomMsg();
    public RoomMsg stMsg = null;

    /**
     * stMsg stays null from its initializer, so a default instance writes only tag 1, with the
     * empty string.
     */
    public SendChatMsgRsp() {
        this.strCheckUrl = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RoomMsg msg = this.stMsg;
        if (msg != null) {
            jceOutputStream.write((JceStruct) msg, 0);
        }
        String checkUrl = this.strCheckUrl;
        if (checkUrl != null) {
            jceOutputStream.write(checkUrl, 1);
        }
    }

    public SendChatMsgRsp(RoomMsg stMsg, String strCheckUrl) {
        this.stMsg = stMsg;
        this.strCheckUrl = strCheckUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stMsg = (RoomMsg) jceInputStream.read((JceStruct) cache_stMsg, 0, false);
        this.strCheckUrl = jceInputStream.readString(1, false);
    }
}
