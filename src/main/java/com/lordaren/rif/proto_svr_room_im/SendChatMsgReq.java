/*
 * Carries a chat send request made of a group ID string, a byte payload, a message ID, an agent IP
 * string and a remark, encoded as JCE tags 0 to 4. Every field is an object, so writeTo skips any
 * field that is null, and a request built with all-null arguments writes nothing. cache_content, a
 * one-byte array, is the sample passed to readBytes for tag 1.
 */
package com.lordaren.rif.proto_svr_room_im;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendChatMsgReq extends JceStruct {

    public String strKGroupId;
    public byte[] content;
    public String strMsgId;
    public String strAgentIp;
    public String strRemark;
    public static byte[] cache_content = new byte[1];

    static {
        cache_content[0] = 0;
    }

    /**
     * Only content starts null, so a default request writes tags 0, 2, 3 and 4.
     */
    public SendChatMsgReq() {
        this.strKGroupId = "";
        this.content = null;
        this.strMsgId = "";
        this.strAgentIp = "";
        this.strRemark = "";
    }

    @Override
    public void readFrom(JceInputStream jcereadstream) {
        this.strKGroupId = jcereadstream.readString(0, false);
        // The result replaces content, and it is decoded as a byte array because of the
        // cache_content sample.
        this.content = jcereadstream.readBytes(cache_content, 1, false);
        this.strMsgId = jcereadstream.readString(2, false);
        this.strAgentIp = jcereadstream.readString(3, false);
        this.strRemark = jcereadstream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != this.strKGroupId) {
            jceoutputstream.writeString(this.strKGroupId, 0);
        }
        if (null != this.content) {
            jceoutputstream.writeBytes(this.content, 1);
        }
        if (null != this.strMsgId) {
            jceoutputstream.writeString(this.strMsgId, 2);
        }
        if (null != this.strAgentIp) {
            jceoutputstream.writeString(this.strAgentIp, 3);
        }
        if (null != this.strRemark) {
            jceoutputstream.writeString(this.strRemark, 4);
        }
    }

    /**
     * Keeps the caller's array reference for content.
     */
    public SendChatMsgReq(String strKGroupId, byte[] content, String strMsgId, String strAgentIp, String strRemark) {
        this.strKGroupId = strKGroupId;
        this.content = content;
        this.strMsgId = strMsgId;
        this.strAgentIp = strAgentIp;
        this.strRemark = strRemark;
    }
}
