/*
 * Request struct that carries room, show, group and user ids, a voice option code, a map of opaque
 * byte payloads, client details and a business name through the JCE codec. readFrom and writeTo
 * share tags 0 to 7 in the same order. The nested ClientInfo is encoded as a sub-struct at tag 6.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetUserMediaReq extends JceStruct {
    public  String strRoomId = "";
    public  String strShowId = "";
    public  String strGroupId = "";
    public  String strUid = "";
    public  int emVoiceOption = 0;
    public  Map<String, byte[]> mapBizData = null;
    public  ClientInfo stClientInfo = null;
    public  String strBusiness = "";
    public static  int cache_emVoiceOption;
    /**
     * Prototype map for readMap at tag 5. Its one entry tells the decoder that keys are strings
     * and values are byte arrays.
     */
    public static  Map<String, byte[]> cache_mapBizData;
    /**
     * Prototype instance passed to readStruct so that tag 6 is decoded as a ClientInfo. Because it
     * is static, every SetUserMediaReq shares it.
     */
    public static  ClientInfo cache_stClientInfo;

    public SetUserMediaReq() {
    }

    public SetUserMediaReq(String strRoomId, String strShowId, String strGroupId, String strUid, int emVoiceOption, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strUid = strUid;
        this.emVoiceOption = emVoiceOption;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
        this.strBusiness = strBusiness;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strRoomId = in.readString(0, false);
        this.strShowId = in.readString(1, false);
        this.strGroupId = in.readString(2, false);
        this.strUid = in.readString(3, false);
        this.emVoiceOption = in.readInt(this.emVoiceOption, 4, false);
        this.mapBizData = (Map<String, byte[]>)in.readMap(cache_mapBizData, 5, false);
        // The cast relies on readStruct returning an object of the prototype's type.
        this.stClientInfo = (ClientInfo)in.readStruct(cache_stClientInfo, 6, false);
        this.strBusiness = in.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.strRoomId != null) {
            out.writeString(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            out.writeString(this.strShowId, 1);
        }

        if (this.strGroupId != null) {
            out.writeString(this.strGroupId, 2);
        }

        if (this.strUid != null) {
            out.writeString(this.strUid, 3);
        }

        // emVoiceOption is written unconditionally, while the reference fields around it are
        // skipped when null. A null field therefore stays absent on the wire.
        out.writeInt(this.emVoiceOption, 4);
        if (this.mapBizData != null) {
            out.writeMap(this.mapBizData, 5);
        }

        if (this.stClientInfo != null) {
            out.writeStruct(this.stClientInfo, 6);
        }

        if (this.strBusiness != null) {
            out.writeString(this.strBusiness, 7);
        }

    }

    static {
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
        cache_stClientInfo = new ClientInfo();
    }
}
