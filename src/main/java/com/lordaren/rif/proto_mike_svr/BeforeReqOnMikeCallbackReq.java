/*
 * Models a request holding four strings, a string-to-string map, an integer position, two more
 * strings, a string-to-bytes map and a nested ClientInfo, encoded as a JCE struct under tags 0 to
 * 9. writeTo emits the tags in ascending order and drops null references. readFrom reads them back
 * in the same order, each as optional. Three static cache_ samples are made when the class loads,
 * are shared by all instances, and supply the types for the two maps and the nested struct.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BeforeReqOnMikeCallbackReq extends JceStruct {
    /**
     * String-to-string sample for mapExt at tag 4. It and the other two cache_ fields must be set
     * before readFrom runs, and the static block ensures this at class initialization.
     */
    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapBizData;
    public static ClientInfo cache_stClientInfo;
    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public String strGameInstanceId;
    public Map<String, String> mapExt;
    public int iPos;
    public String strBusiness;
    public String strUid;
    public Map<String, byte[]> mapBizData;
    public ClientInfo stClientInfo;

    /**
     * iPos defaults to 0 and is always written at tag 5. The two maps and stClientInfo start null
     * and are omitted, so a fresh object writes tags 0 to 3 and 5 to 7.
     */
    public BeforeReqOnMikeCallbackReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.strGameInstanceId = "";
        this.mapExt = null;
        this.iPos = 0;
        this.strBusiness = "";
        this.strUid = "";
        this.mapBizData = null;
        this.stClientInfo = null;
    }

    /**
     * Tag 5 is an int read between the two map tags, so the order here mirrors writeTo exactly.
     * The current iPos value is passed as its default.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGroupId = jceInputStream.readString(2, false);
        this.strGameInstanceId = jceInputStream.readString(3, false);
        this.mapExt = (Map<String, String>) jceInputStream.read((Object) BeforeReqOnMikeCallbackReq.cache_mapExt, 4, false);
        this.iPos = jceInputStream.read(this.iPos, 5, false);
        this.strBusiness = jceInputStream.readString(6, false);
        this.strUid = jceInputStream.readString(7, false);
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read((Object) BeforeReqOnMikeCallbackReq.cache_mapBizData, 8, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read((JceStruct) BeforeReqOnMikeCallbackReq.cache_stClientInfo, 9, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Each string is written only when non-null. A field set to null through the full
        // constructor is left out of the stream rather than being sent as empty.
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
        final String strGameInstanceId = this.strGameInstanceId;
        if (strGameInstanceId != null) {
            jceOutputStream.write(strGameInstanceId, 3);
        }
        final Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write((Map) mapExt, 4);
        }
        // Written unconditionally because a primitive has no null state.
        jceOutputStream.write(this.iPos, 5);
        final String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 6);
        }
        final String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 7);
        }
        final Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write((Map) mapBizData, 8);
        }
        final ClientInfo stClientInfo = this.stClientInfo;
        if (stClientInfo != null) {
            jceOutputStream.write((JceStruct) stClientInfo, 9);
        }
    }

    /**
     * Assigns all ten values directly, with no checks or copies. The caller keeps shared ownership
     * of both maps and the ClientInfo.
     */
    public BeforeReqOnMikeCallbackReq(final String strRoomId, final String strShowId, final String strGroupId, final String strGameInstanceId, final Map<String, String> mapExt, final int iPos, final String strBusiness, final String strUid, final Map<String, byte[]> mapBizData, final ClientInfo stClientInfo) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strGameInstanceId = strGameInstanceId;
        this.mapExt = mapExt;
        this.iPos = iPos;
        this.strBusiness = strBusiness;
        this.strUid = strUid;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
    }

    static {
        // Sample values that tell the decoder the field types
        (BeforeReqOnMikeCallbackReq.cache_mapExt = new HashMap<String, String>()).put("", "");
        (BeforeReqOnMikeCallbackReq.cache_mapBizData = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
        BeforeReqOnMikeCallbackReq.cache_stClientInfo = new ClientInfo();
    }
}
