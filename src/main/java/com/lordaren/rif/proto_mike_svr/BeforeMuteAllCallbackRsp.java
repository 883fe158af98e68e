/*
 * Holds a success flag, a return code, a message, a string list, a string-to-bytes map and a trace
 * string, serialized as a JCE struct. writeTo puts each field under a fixed numeric tag and
 * readFrom reads the same tags back, so both must change together. The static cache_ prototypes
 * are built once at class load and tell readFrom the container element types.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeMuteAllCallbackRsp extends JceStruct {
    /**
     * Shared prototype list holding one empty string; readFrom hands it to the decoder for tag 3
     * only as a type sample.
     */
    public static ArrayList<String> cache_vctNoMuteUser;
    public static Map<String, byte[]> cache_mapBizData;
    public boolean bOk;
    public String strMsg;
    public int iRet;
    public ArrayList<String> vctNoMuteUser;
    public Map<String, byte[]> mapBizData;
    public String strTraceId;

    public BeforeMuteAllCallbackRsp() {
        this.bOk = true;
        this.strMsg = "";
        this.iRet = 0;
        this.vctNoMuteUser = null;
        this.mapBizData = null;
        this.strTraceId = "";
    }

    /**
     * Reads tags 0, 1, 2, 3, 4 and 10 in the order writeTo emits them, and no tag between 5 and 9
     * is used. Each primitive read is passed the field's current value as its default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOk = jceInputStream.read(this.bOk, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
        this.iRet = jceInputStream.read(this.iRet, 2, false);
        this.vctNoMuteUser = (ArrayList<String>) jceInputStream.read((Object) BeforeMuteAllCallbackRsp.cache_vctNoMuteUser, 3, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read((Object) BeforeMuteAllCallbackRsp.cache_mapBizData, 4, false);
        this.strTraceId = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A default-constructed object writes only tags 0, 1, 2 and 10, because both containers
        // start null and null fields are skipped.
        jceOutputStream.write(this.bOk, 0);
        final String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
        jceOutputStream.write(this.iRet, 2);
        final ArrayList<String> vctNoMuteUser = this.vctNoMuteUser;
        if (vctNoMuteUser != null) {
            jceOutputStream.write(vctNoMuteUser, 3);
        }
        final Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write((Map) mapBizData, 4);
        }
        final String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 10);
        }
    }

    public BeforeMuteAllCallbackRsp(final boolean bOk, final String strMsg, final int iRet, final ArrayList<String> vctNoMuteUser, final Map<String, byte[]> mapBizData, final String strTraceId) {
        this.bOk = bOk;
        this.strMsg = strMsg;
        this.iRet = iRet;
        this.vctNoMuteUser = vctNoMuteUser;
        this.mapBizData = mapBizData;
        this.strTraceId = strTraceId;
    }

    static {
        // Sample containers that tell the decoder the element types
        (BeforeMuteAllCallbackRsp.cache_vctNoMuteUser = new ArrayList<String>()).add("");
        (BeforeMuteAllCallbackRsp.cache_mapBizData = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
    }
}
