/*
 * Request record for a song-operation check. It holds a room id, an operator id, a master id, an
 * int type and an optional bytes map. The map sits at tag 4, directly after the type at tag 3.
 * Both methods must agree on these numbers, and writeTo skips any field that is null.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckSongOprReq extends JceStruct {
    public String strBizRoomID;
    public String strOprBizUid;
    public String strMasterBizUid;
    /**
     * Written as a plain int every time; a default instance sends 0.
     */
    public int emType;
    public Map<String, byte[]> mapBizData;
    public static int cache_emType;
    /**
     * Sample map passed to the reader for tag 4 to supply the key and value types; it is shared by
     * every instance.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    public CheckSongOprReq() {
        this.strBizRoomID = "";
        this.strOprBizUid = "";
        this.strMasterBizUid = "";
        this.emType = 0;
        // The map is the only field that a default-constructed instance leaves out of the output,
        // because the three strings start as empty, not null.
        this.mapBizData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomID = jceInputStream.readString(0, false);
        this.strOprBizUid = jceInputStream.readString(1, false);
        this.strMasterBizUid = jceInputStream.readString(2, false);
        // The current emType is the fallback, so a missing tag 3 keeps 0 on a fresh instance.
        this.emType = jceInputStream.read(this.emType, 3, false);
        this.mapBizData =
                (Map<String, byte[]>) jceInputStream.read(cache_mapBizData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBizRoomID = this.strBizRoomID;
        if (strBizRoomID != null) {
            jceOutputStream.write(strBizRoomID, 0);
        }
        String strOprBizUid = this.strOprBizUid;
        if (strOprBizUid != null) {
            jceOutputStream.write(strOprBizUid, 1);
        }
        String strMasterBizUid = this.strMasterBizUid;
        if (strMasterBizUid != null) {
            jceOutputStream.write(strMasterBizUid, 2);
        }
        jceOutputStream.write(this.emType, 3);
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write(mapBizData, 4);
        }
    }

    /**
     * Arguments are stored as given, and a null here means the matching tag is omitted when
     * writing.
     */
    public CheckSongOprReq(String strBizRoomID, String strOprBizUid, String strMasterBizUid, int emType,
            Map<String, byte[]> mapBizData) {
        this.strBizRoomID = strBizRoomID;
        this.strOprBizUid = strOprBizUid;
        this.strMasterBizUid = strMasterBizUid;
        this.emType = emType;
        this.mapBizData = mapBizData;
    }
}
