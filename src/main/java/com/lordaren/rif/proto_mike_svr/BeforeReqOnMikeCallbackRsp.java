/*
 * Carries two boolean flags, two strings, a return code, a message and a string-to-bytes map as a
 * JCE struct under tags 0 to 6. writeTo and readFrom walk the tags in the same ascending order.
 * The static cache_mapBizData sample supplies the map types to the decoder.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeReqOnMikeCallbackRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData;
    public boolean bApply;
    public boolean bOk;
    public String strTraceId;
    public String strRealNameUrl;
    public int iRet;
    public String strMsg;
    public Map<String, byte[]> mapBizData;

    /**
     * Both flags default to true and iRet defaults to 0. With these defaults, writeTo emits tags 0
     * to 5 and skips tag 6 because mapBizData is null.
     */
    public BeforeReqOnMikeCallbackRsp() {
        this.bApply = true;
        this.bOk = true;
        this.strTraceId = "";
        this.strRealNameUrl = "";
        this.iRet = 0;
        this.strMsg = "";
        this.mapBizData = null;
    }

    /**
     * The booleans at tags 0 and 1 come first. Each primitive read is passed the current field
     * value as its default, and every tag is optional.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.bApply = jceInputStream.read(this.bApply, 0, false);
        this.bOk = jceInputStream.read(this.bOk, 1, false);
        this.strTraceId = jceInputStream.readString(2, false);
        this.strRealNameUrl = jceInputStream.readString(3, false);
        this.iRet = jceInputStream.read(this.iRet, 4, false);
        this.strMsg = jceInputStream.readString(5, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read((Object) BeforeReqOnMikeCallbackRsp.cache_mapBizData, 6, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bApply, 0);
        jceOutputStream.write(this.bOk, 1);
        final String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 2);
        }
        final String strRealNameUrl = this.strRealNameUrl;
        if (strRealNameUrl != null) {
            jceOutputStream.write(strRealNameUrl, 3);
        }
        // iRet sits between the string tags 3 and 5 and is written even when it is 0.
        jceOutputStream.write(this.iRet, 4);
        final String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 5);
        }
        final Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write((Map) mapBizData, 6);
        }
    }

    /**
     * Stores every argument directly, so null strings or a null map are kept and later omitted by
     * writeTo.
     */
    public BeforeReqOnMikeCallbackRsp(final boolean bApply, final boolean bOk, final String strTraceId, final String strRealNameUrl, final int iRet, final String strMsg, final Map<String, byte[]> mapBizData) {
        this.bApply = bApply;
        this.bOk = bOk;
        this.strTraceId = strTraceId;
        this.strRealNameUrl = strRealNameUrl;
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.mapBizData = mapBizData;
    }

    static {
        // Sample map that tells the decoder the key and value types
        (BeforeReqOnMikeCallbackRsp.cache_mapBizData = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
    }
}
