/*
 * Models a request of three strings, a string-to-string map, a string-to-bytes map, a nested
 * ClientInfo and a final string as a JCE struct under tags 0 to 6. Every field is a reference, so
 * writeTo skips any that is null and readFrom reads each tag as optional. The static block builds
 * one shared sample per container and struct type before any instance decodes.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CancelApplyOnMikeReq extends JceStruct {
    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapBizData;
    public static ClientInfo cache_stClientInfo;
    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public Map<String, String> mapExt;
    public Map<String, byte[]> mapBizData;
    public ClientInfo stClientInfo;
    public String strBusiness;

    /**
     * strBusiness is declared last and sits at tag 6, after the nested struct at tag 5. A fresh
     * object writes tags 0, 1, 2 and 6 only.
     */
    public CancelApplyOnMikeReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.mapExt = null;
        this.mapBizData = null;
        this.stClientInfo = null;
        this.strBusiness = "";
    }

    /**
     * Reads tags in the same order as writeTo. Tags 3 and 4 rely on the two map samples for their
     * key and value types, and tag 5 relies on cache_stClientInfo.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGroupId = jceInputStream.readString(2, false);
        this.mapExt = (Map<String, String>) jceInputStream.read((Object) CancelApplyOnMikeReq.cache_mapExt, 3, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read((Object) CancelApplyOnMikeReq.cache_mapBizData, 4, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read((JceStruct) CancelApplyOnMikeReq.cache_stClientInfo, 5, false);
        this.strBusiness = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // No field is primitive, so an object with every field null writes no tags at all.
        final String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        final String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        final String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            jceOutputStream.write(strGroupId, 2);
        }
        final Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write((Map) mapExt, 3);
        }
        final Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write((Map) mapBizData, 4);
        }
        final ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            jceOutputStream.write((JceStruct) stClientInfo, 5);
        }
        final String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 6);
        }
    }

    /**
     * Stores references directly, so the caller's maps and ClientInfo are shared with this object.
     * Any later change to them appears in the next writeTo.
     */
    public CancelApplyOnMikeReq(final String strRoomId, final String strShowId, final String strGroupId, final Map<String, String> mapExt, final Map<String, byte[]> mapBizData, final ClientInfo stClientInfo, final String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.mapExt = mapExt;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
        this.strBusiness = strBusiness;
    }

    static {
        // Sample values that tell the decoder the field types
        (CancelApplyOnMikeReq.cache_mapExt = new HashMap<String, String>()).put("", "");
        (CancelApplyOnMikeReq.cache_mapBizData = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
        // Created at class initialization and reused by every readFrom call as the tag 5 template.
        CancelApplyOnMikeReq.cache_stClientInfo = new ClientInfo();
    }
}
