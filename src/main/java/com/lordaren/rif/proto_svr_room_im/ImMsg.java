/*
 * Represents one room message: a message ID, a type and a subtype, a byte payload, a short flag, a
 * target user ID, a remark, two long values under tags 8 and 9, a string-to-string map and an open
 * ID string. readFrom and writeTo use JCE tags 1 to 11 in the same order, and tag 0 is never used.
 * The shorts and longs are always written, while the strings, the byte array and the map are
 * written only when non-null. Two static prototypes, a one-byte array and a one-entry map, let the
 * reader pick the right types for tags 4 and 10.
 */
package com.lordaren.rif.proto_svr_room_im;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ImMsg extends JceStruct {

    public String strMsgId;
    public short sMsgType;
    public short sMsgSubType;
    public byte[] vctContent;
    public short sCanLost;
    public long lTargetUid;
    public String strRemark;
    public long iSendTs;
    public long iSendUsec;
    public Map<String, String> mapKeyToTranslate;
    public String strOpenId;
    /**
     * The one-byte array is passed to readBytes as the sample for tag 4.
     */
    public static byte[] cache_vctContent = new byte[1];
    public static Map<String, String> cache_mapKeyToTranslate = new HashMap<>();
    static {
        cache_vctContent[0] = 0;
    }
    static {
        cache_mapKeyToTranslate.put("", "");
    }

    /**
     * vctContent and mapKeyToTranslate start null, so a default message writes tags 1, 2, 3, 5, 6,
     * 7, 8, 9 and 11 but not 4 or 10.
     */
    public ImMsg() {
        this.strMsgId = "";
        this.sMsgType = 0;
        this.sMsgSubType = 0;
        this.vctContent = null;
        this.sCanLost = 0;
        this.lTargetUid = 0L;
        this.strRemark = "";
        this.iSendTs = 0L;
        this.iSendUsec = 0L;
        this.mapKeyToTranslate = null;
        this.strOpenId = "";
    }

    @Override
    public void readFrom(JceInputStream jcereadstream) {
        this.strMsgId = jcereadstream.readString(1, false);
        // The short and long reads use the current field value as the fallback when a tag is
        // absent.
        this.sMsgType = jcereadstream.readShort(this.sMsgType, 2, false);
        this.sMsgSubType = jcereadstream.readShort(this.sMsgSubType, 3, false);
        this.vctContent = jcereadstream.readBytes(cache_vctContent, 4, false);
        this.sCanLost = jcereadstream.readShort(this.sCanLost, 5, false);
        this.lTargetUid = jcereadstream.readLong(this.lTargetUid, 6, false);
        this.strRemark = jcereadstream.readString(7, false);
        this.iSendTs = jcereadstream.readLong(this.iSendTs, 8, false);
        this.iSendUsec = jcereadstream.readLong(this.iSendUsec, 9, false);
        // This raw Map cast is unchecked, and the key and value types come from the sample entry
        // in cache_mapKeyToTranslate.
        this.mapKeyToTranslate = (Map) jcereadstream.readValue(cache_mapKeyToTranslate, 10, false);
        this.strOpenId = jcereadstream.readString(11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != this.strMsgId) {
            jceoutputstream.writeString(this.strMsgId, 1);
        }
        jceoutputstream.writeShort(this.sMsgType, 2);
        jceoutputstream.writeShort(this.sMsgSubType, 3);
        if (null != this.vctContent) {
            jceoutputstream.writeBytes(this.vctContent, 4);
        }
        jceoutputstream.writeShort(this.sCanLost, 5);
        jceoutputstream.writeLong(this.lTargetUid, 6);
        if (null != this.strRemark) {
            jceoutputstream.writeString(this.strRemark, 7);
        }
        jceoutputstream.writeLong(this.iSendTs, 8);
        jceoutputstream.writeLong(this.iSendUsec, 9);
        if (null != this.mapKeyToTranslate) {
            jceoutputstream.writeMap(this.mapKeyToTranslate, 10);
        }
        if (this.strOpenId != null) {
            jceoutputstream.writeString(this.strOpenId, 11);
        }
    }

    /**
     * References are stored as given, so the caller's byte array and map stay shared with this
     * message.
     */
    public ImMsg(String strMsgId, short sMsgType, short sMsgSubType, byte[] vctContent, short sCanLost, long lTargetUid, String strRemark, long iSendTs, long iSendUsec, Map<String, String> mapKeyToTranslate, String strOpenId) {
        this.strMsgId = strMsgId;
        this.sMsgType = sMsgType;
        this.sMsgSubType = sMsgSubType;
        this.vctContent = vctContent;
        this.sCanLost = sCanLost;
        this.lTargetUid = lTargetUid;
        this.strRemark = strRemark;
        this.iSendTs = iSendTs;
        this.iSendUsec = iSendUsec;
        this.mapKeyToTranslate = mapKeyToTranslate;
        this.strOpenId = strOpenId;
    }
}
