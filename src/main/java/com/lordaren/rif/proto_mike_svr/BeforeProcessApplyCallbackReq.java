/*
 * Packs a request of six strings, a string-to-bytes map and a nested ClientInfo struct into JCE
 * form under tags 0 to 7. writeTo emits the fields in tag order and skips any that are null, while
 * readFrom reads the same tags back with every field optional. Static cache_ prototypes are
 * created once when the class loads and guide the decoder for the map and the nested struct.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeProcessApplyCallbackReq extends JceStruct {
    /**
     * Type sample for tag 6, shared by every instance. It holds one empty-key entry so the decoder
     * can see a String key and a byte[] value.
     */
    public static Map<String, byte[]> cache_mapBizData;
    public static ClientInfo cache_stClientInfo;
    public String strBusiness;
    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public String strOperUid;
    public String strUid;
    public Map<String, byte[]> mapBizData;
    public ClientInfo stClientInfo;

    /**
     * Strings start empty rather than null, so a fresh request still writes tags 0 to 5.
     * mapBizData and stClientInfo start null, so tags 6 and 7 are left out until they are set.
     */
    public BeforeProcessApplyCallbackReq() {
        this.strBusiness = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.strOperUid = "";
        this.strUid = "";
        this.mapBizData = null;
        this.stClientInfo = null;
    }

    /**
     * Each read is optional, so a stream lacking some tags still decodes. The nested struct at tag
     * 7 is decoded with cache_stClientInfo as its template.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strGroupId = jceInputStream.readString(3, false);
        this.strOperUid = jceInputStream.readString(4, false);
        this.strUid = jceInputStream.readString(5, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read((Object) BeforeProcessApplyCallbackReq.cache_mapBizData, 6, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read((JceStruct) BeforeProcessApplyCallbackReq.cache_stClientInfo, 7, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Reading the field into a local once keeps the null check and the write on the same
        // value.
        final String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 0);
        }
        final String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        final String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        final String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            jceOutputStream.write(strGroupId, 3);
        }
        final String strOperUid = this.strOperUid;
        if (strOperUid != null) {
            jceOutputStream.write(strOperUid, 4);
        }
        final String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 5);
        }
        final Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write((Map) mapBizData, 6);
        }
        final ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            jceOutputStream.write((JceStruct) stClientInfo, 7);
        }
    }

    /**
     * Stores the arguments as given, including null. The map and ClientInfo references are kept,
     * not copied, so later changes made by the caller show up in what writeTo emits.
     */
    public BeforeProcessApplyCallbackReq(final String strBusiness, final String strRoomId, final String strShowId, final String strGroupId, final String strOperUid, final String strUid, final Map<String, byte[]> mapBizData, final ClientInfo stClientInfo) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
    }

    static {
        // Sample values that tell the decoder the field types
        (BeforeProcessApplyCallbackReq.cache_mapBizData = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
        BeforeProcessApplyCallbackReq.cache_stClientInfo = new ClientInfo();
    }
}
