/*
 * Request record for a mute check on one user in a room. It holds the room id, an operator id, a
 * target id, a mute flag, three int masks and an optional string-to-bytes map. readFrom and
 * writeTo use the same tag numbers (0 to 6, then 10), so a value that one writes is read back into
 * the same field by the other. On write, null strings and a null map are skipped, while the flag
 * and the masks are always emitted.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckMuteReq extends JceStruct {
    public String strBizRoomId;
    public String strOperUid;
    public String strUid;
    public boolean bMute;
    public int iMuteMask;
    public int iBanMask;
    public int iUserStateMask;
    public Map<String, byte[]> mapBizData;
    /**
     * Shared by every instance. It is passed to the reader for tag 10 as a sample of the map's key
     * and value types, which is why it holds one entry with an empty key and a one-byte array.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    public CheckMuteReq() {
        this.strBizRoomId = "";
        this.strOperUid = "";
        this.strUid = "";
        this.bMute = true;
        this.iMuteMask = 0;
        this.iBanMask = 0;
        this.iUserStateMask = 0;
        // Unlike the strings, the map starts as null, so writeTo leaves out tag 10 until a map is
        // assigned.
        this.mapBizData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomId = jceInputStream.readString(0, false);
        this.strOperUid = jceInputStream.readString(1, false);
        this.strUid = jceInputStream.readString(2, false);
        // Each primitive read passes the field's current value as the fallback, so the constructor
        // defaults (bMute true, masks 0) remain when a tag is absent.
        this.bMute = jceInputStream.read(this.bMute, 3, false);
        this.iMuteMask = jceInputStream.read(this.iMuteMask, 4, false);
        this.iBanMask = jceInputStream.read(this.iBanMask, 5, false);
        this.iUserStateMask = jceInputStream.read(this.iUserStateMask, 6, false);
        // Tag 10, not 7, follows tag 6, and writeTo must use the same number or the map is lost on
        // a round trip.
        this.mapBizData =
                (Map<String, byte[]>) jceInputStream.read(cache_mapBizData, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBizRoomId = this.strBizRoomId;
        if (strBizRoomId != null) {
            jceOutputStream.write(strBizRoomId, 0);
        }
        String strOperUid = this.strOperUid;
        if (strOperUid != null) {
            jceOutputStream.write(strOperUid, 1);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 2);
        }
        jceOutputStream.write(this.bMute, 3);
        jceOutputStream.write(this.iMuteMask, 4);
        jceOutputStream.write(this.iBanMask, 5);
        jceOutputStream.write(this.iUserStateMask, 6);
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write(mapBizData, 10);
        }
    }

    /**
     * Stores each argument as given, nulls included; null strings or a null map are later left out
     * of the encoding rather than written as empty.
     */
    public CheckMuteReq(String strBizRoomId, String strOperUid, String strUid, boolean bMute, int iMuteMask,
            int iBanMask, int iUserStateMask, Map<String, byte[]> mapBizData) {
        this.strBizRoomId = strBizRoomId;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.bMute = bMute;
        this.iMuteMask = iMuteMask;
        this.iBanMask = iBanMask;
        this.iUserStateMask = iUserStateMask;
        this.mapBizData = mapBizData;
    }
}
