/*
 * Carries a notice that a room's mike list changed. readFrom decodes it and writeTo encodes it as
 * a tagged struct, both walking tags 0 to 6 in the same order. Each field (the identifying
 * strings, the MikeList, the ClientInfo and a map of byte payloads) sits at a fixed tag, so both
 * methods must keep the same numbering to stay compatible with peers. The static cache objects act
 * only as type templates for decoding and are shared by every instance.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeListChangeCallbackReq extends JceStruct {
    /**
     * Prototype handed to the reader so it knows which struct type to build for tag 3; it is built
     * once in the static block.
     */
    public static MikeList cache_stMikeList;
    public static ClientInfo cache_stClientInfo;
    /**
     * Template for tag 6; its single entry fixes the key type as String and the value type as byte
     * array for decoding.
     */
    public static Map<String, byte[]> cache_mapBizData;

    /**
     * Strings start as empty text so writeTo emits them, while the struct and map fields start
     * null and are left out of the output until set.
     */
    public MikeListChangeCallbackReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.stMikeList = null;
        this.strBusiness = "";
        this.stClientInfo = null;
        this.mapBizData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGroupId = jceInputStream.readString(2, false);
        this.stMikeList = (MikeList) jceInputStream.read(cache_stMikeList, 3, false);
        this.strBusiness = jceInputStream.readString(4, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read(cache_stClientInfo, 5, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 6, false);
    }

    public MikeListChangeCallbackReq(String strRoomId, String strShowId, String strGroupId,
                                     MikeList stMikeList, String strBusiness, ClientInfo stClientInfo, Map<String, byte[]> mapBizData) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.stMikeList = stMikeList;
        this.strBusiness = strBusiness;
        this.stClientInfo = stClientInfo;
        this.mapBizData = mapBizData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is written only when non-null, so a null field is absent from the
        // encoded output.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        if (this.strGroupId != null) {
            jceOutputStream.write(this.strGroupId, 2);
        }
        if (this.stMikeList != null) {
            jceOutputStream.write(this.stMikeList, 3);
        }
        if (this.strBusiness != null) {
            jceOutputStream.write(this.strBusiness, 4);
        }
        if (this.stClientInfo != null) {
            jceOutputStream.write(this.stClientInfo, 5);
        }
        if (this.mapBizData != null) {
            jceOutputStream.write(this.mapBizData, 6);
        }
    }

    static {
        cache_stMikeList = new MikeList();
        cache_stClientInfo = new ClientInfo();
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
    }


    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public MikeList stMikeList;
    public String strBusiness;
    public ClientInfo stClientInfo;
    public Map<String, byte[]> mapBizData;
}
