/*
 * Request naming a room, an operating user, a target user, an int type and a byte-array map,
 * encoded on JCE tags 0 to 4 in that order. Strings and the map are written only when non-null,
 * while emType is written unconditionally. The map decodes against a static one-entry template
 * filled in the static block.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckMikeOperationReq extends JceStruct {
    public static int cache_emType = 0;
    public static Map<String, byte[]> cache_mapBizData = new HashMap();
    public String strBizRoomID = "";
    /**
     * The two user ids are kept apart only by tag, strOperUid at 1 and strUid at 2; since both are
     * strings, swapping the tag numbers would exchange them without any error.
     */
    public String strOperUid = "";
    public String strUid = "";
    public int emType = 0;
    public Map<String, byte[]> mapBizData = null;
    public CheckMikeOperationReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomID = jceInputStream.readString(0, false);
        this.strOperUid = jceInputStream.readString(1, false);
        this.strUid = jceInputStream.readString(2, false);
        // emType is a plain int on the wire and no range check happens here, so any int sent is
        // stored as is, with the current value as the default when tag 3 is absent.
        this.emType = jceInputStream.read(this.emType, 3, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBizRoomID = this.strBizRoomID;
        if (strBizRoomID != null) {
            jceOutputStream.write(strBizRoomID, 0);
        }
        String strOperUid = this.strOperUid;
        if (strOperUid != null) {
            jceOutputStream.write(strOperUid, 1);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 2);
        }
        jceOutputStream.write(this.emType, 3);
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write(mapBizData, 4);
        }
    }

    static {
        // Sample entry giving the template String keys and byte[] values.
        cache_mapBizData.put("", new byte[]{0});
    }

    /**
     * Map and strings are stored by reference as given; nulls are allowed and omitted by writeTo.
     */
    public CheckMikeOperationReq(String strBizRoomID, String strOperUid, String strUid, int emType, Map<String, byte[]> mapBizData) {
        this.strBizRoomID = strBizRoomID;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.emType = emType;
        this.mapBizData = mapBizData;
    }
}
