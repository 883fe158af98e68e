/*
 * Serializes a response made of a success flag, a trace string, a return code, a message and a
 * string-to-bytes map as a JCE struct under tags 0 to 4. readFrom and writeTo must agree on these
 * tags, and the static cache_mapBizData sample is what readFrom passes for tag 4.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeProcessApplyCallbackRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData;
    public boolean bOk;
    public String strTraceId;
    public int iRet;
    public String strMsg;
    public Map<String, byte[]> mapBizData;

    /**
     * A fresh response reports success with code 0 and empty strings. mapBizData stays null, so
     * writeTo leaves tag 4 out.
     */
    public BeforeProcessApplyCallbackRsp() {
        this.bOk = true;
        this.strTraceId = "";
        this.iRet = 0;
        this.strMsg = "";
        this.mapBizData = null;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.bOk = jceInputStream.read(this.bOk, 0, false);
        this.strTraceId = jceInputStream.readString(1, false);
        this.iRet = jceInputStream.read(this.iRet, 2, false);
        this.strMsg = jceInputStream.readString(3, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read((Object) BeforeProcessApplyCallbackRsp.cache_mapBizData, 4, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // bOk and iRet are primitives and are always written, so tags 0 and 2 appear even when
        // they hold their defaults.
        jceOutputStream.write(this.bOk, 0);
        final String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 1);
        }
        jceOutputStream.write(this.iRet, 2);
        final String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 3);
        }
        final Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write((Map) mapBizData, 4);
        }
    }

    /**
     * Takes the values as given. Null strings or a null map are allowed and simply omit their tags
     * on write.
     */
    public BeforeProcessApplyCallbackRsp(final boolean bOk, final String strTraceId, final int iRet, final String strMsg, final Map<String, byte[]> mapBizData) {
        this.bOk = bOk;
        this.strTraceId = strTraceId;
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.mapBizData = mapBizData;
    }

    static {
        // Sample map that tells the decoder the key and value types
        (BeforeProcessApplyCallbackRsp.cache_mapBizData = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
    }
}
