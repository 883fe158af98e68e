/*
 * Serializes a response made of a success flag, an integer mask, a return code, a message, a trace
 * string and a string-to-bytes map as a JCE struct under tags 0 to 5. The first three fields are
 * primitives and are always written. The rest are written only when non-null, and readFrom reads
 * all six tags back as optional.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeSetUserVoiceCallbackRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData;
    public boolean bOk;
    public int iResultMask;
    public int iRet;
    public String strMsg;
    public String strTraceId;
    public Map<String, byte[]> mapBizData;

    /**
     * Defaults to success with iResultMask and iRet both 0. mapBizData stays null, so tag 5 is
     * omitted until it is set.
     */
    public BeforeSetUserVoiceCallbackRsp() {
        this.bOk = true;
        this.iResultMask = 0;
        this.iRet = 0;
        this.strMsg = "";
        this.strTraceId = "";
        this.mapBizData = null;
    }

    /**
     * Follows the exact tag order of writeTo. It passes the current bOk, iResultMask and iRet as
     * defaults and cache_mapBizData as the map type sample.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.bOk = jceInputStream.read(this.bOk, 0, false);
        this.iResultMask = jceInputStream.read(this.iResultMask, 1, false);
        this.iRet = jceInputStream.read(this.iRet, 2, false);
        this.strMsg = jceInputStream.readString(3, false);
        this.strTraceId = jceInputStream.readString(4, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read((Object) BeforeSetUserVoiceCallbackRsp.cache_mapBizData, 5, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bOk, 0);
        jceOutputStream.write(this.iResultMask, 1);
        jceOutputStream.write(this.iRet, 2);
        final String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 3);
        }
        final String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 4);
        }
        final Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write((Map) mapBizData, 5);
        }
    }

    /**
     * Takes the values as given. A null message or trace string is stored and later skipped by
     * writeTo.
     */
    public BeforeSetUserVoiceCallbackRsp(final boolean bOk, final int iResultMask, final int iRet, final String strMsg, final String strTraceId, final Map<String, byte[]> mapBizData) {
        this.bOk = bOk;
        this.iResultMask = iResultMask;
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.strTraceId = strTraceId;
        this.mapBizData = mapBizData;
    }

    static {
        // Sample map that tells the decoder the key and value types
        (BeforeSetUserVoiceCallbackRsp.cache_mapBizData = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
    }
}
