/*
 * One message: an id, a creation time, a type, a subtype, a can-lost flag, a target uid, a
 * sequence number, raw content bytes, a mask, an open id and a string-to-string translation map.
 * Tags 0 to 6 hold the first seven fields and tags 20 to 23 hold the rest, leaving tags 7 to 19
 * unused. Numeric fields are always written, while the id, content, open id and map are left out
 * when null.
 */
package com.lordaren.rif.proto_room_im;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;

import codec.JceReader;
import codec.JceWriter;

public final class MessageItem extends JceStruct
{
    public String strMsgId;

    public long iCreateTime;

    public int iMsgType;

    public int iMsgSubType;

    public int iCanLost;

    public long lTargetUid;

    public long lSeq;

    /**
     * Sample value only: this one-byte array is passed to the reader for tag 20, while content
     * itself starts as null.
     */
    public static byte[] cache_content;

    public byte[] content;

    public int iMask;

    public String strOpenId;

    public static java.util.Map<java.lang.String, java.lang.String> cache_mapKeyToTranslate;

    public java.util.Map<java.lang.String, java.lang.String> mapKeyToTranslate;

    public MessageItem()
    {
        this.strMsgId = "";
        this.iCreateTime = 0;
        this.iMsgType = 0;
        this.iMsgSubType = 0;
        this.iCanLost = 0;
        this.lTargetUid = 0;
        this.lSeq = 0;
        this.content = null;
        this.iMask = 0;
        this.strOpenId = "";
        this.mapKeyToTranslate = null;
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        this.strMsgId = _jceis.readString(0, false);
        this.iCreateTime = _jceis.read(this.iCreateTime, 1, false);
        this.iMsgType = _jceis.read(this.iMsgType, 2, false);
        this.iMsgSubType = _jceis.read(this.iMsgSubType, 3, false);
        this.iCanLost = _jceis.read(this.iCanLost, 4, false);
        this.lTargetUid = _jceis.read(this.lTargetUid, 5, false);
        this.lSeq = _jceis.read(this.lSeq, 6, false);
        // content sits at tag 20, the first tag after the header fields end at 6. A field added
        // between them would have to take a tag from 7 to 19, and readFrom and writeTo would both
        // need it.
        this.content = _jceis.read(cache_content, 20, false);
        this.iMask = _jceis.read(this.iMask, 21, false);
        this.strOpenId = _jceis.readString(22, false);
        this.mapKeyToTranslate = ((java.util.Map<java.lang.String, java.lang.String>) _jceis.read(cache_mapKeyToTranslate, 23, false));
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        if (null != this.strMsgId) {
            _jceos.write(this.strMsgId, 0);
        }
        _jceos.write(this.iCreateTime, 1);
        _jceos.write(this.iMsgType, 2);
        _jceos.write(this.iMsgSubType, 3);
        _jceos.write(this.iCanLost, 4);
        _jceos.write(this.lTargetUid, 5);
        _jceos.write(this.lSeq, 6);
        // A null content, as the no-arg constructor leaves it, omits tag 20 entirely, while iMask
        // at tag 21 is still written.
        if (null != this.content) {
            _jceos.write(this.content, 20);
        }
        _jceos.write(this.iMask, 21);
        if (null != this.strOpenId) {
            _jceos.write(this.strOpenId, 22);
        }
        if (null != this.mapKeyToTranslate) {
            _jceos.write(this.mapKeyToTranslate, 23);
        }
    }

    /**
     * Stores the given array and map references as they are. Changing them later changes what
     * writeTo emits.
     */
    public MessageItem(String strMsgId, long iCreateTime, int iMsgType, int iMsgSubType, int iCanLost, long lTargetUid, long lSeq, byte[] content, int iMask, String strOpenId, java.util.Map<java.lang.String, java.lang.String> mapKeyToTranslate)
    {
        this.strMsgId = strMsgId;
        this.iCreateTime = iCreateTime;
        this.iMsgType = iMsgType;
        this.iMsgSubType = iMsgSubType;
        this.iCanLost = iCanLost;
        this.lTargetUid = lTargetUid;
        this.lSeq = lSeq;
        this.content = content;
        this.iMask = iMask;
        this.strOpenId = strOpenId;
        this.mapKeyToTranslate = mapKeyToTranslate;
    }

    static {
        byte[] bytes = new byte[1];
        bytes[0] = 0;
        cache_content = bytes;
        cache_mapKeyToTranslate = new HashMap();
        ((HashMap) cache_mapKeyToTranslate).put("", "");
    }
}
