/*
 * Records one room event as a JCE structure under tags 0 to 8: platform and type codes, a user id,
 * room and show ids, event and room-creation times, an anchor id and a string map of extras.
 * writeTo always emits the numeric fields and skips the two id strings and the map when they are
 * null. readFrom reads all nine tags as optional and uses cache_mapExt as the template that types
 * the map.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomEventBill extends JceStruct {

    public static int cache_emPlatformId;
    public static int cache_emType;
    public static Map<String, String> cache_mapExt;

    static {
        // One entry is enough to show the reader that the map's keys and values are Strings. An
        // empty template would show no types.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public int emPlatformId = 0;
    public int emType = 0;
    public long lUid = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public long lEventTime = 0L;
    public long lCreateRoomTime = 0L;
    public long lAnchorId = 0L;
    public Map<String, String> mapExt = null;

    public RoomEventBill() {
    }

    public RoomEventBill(int emPlatformId, int emType, long lUid, String strRoomId, String strShowId, long lEventTime, long lCreateRoomTime, long lAnchorId, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.emType = emType;
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lEventTime = lEventTime;
        this.lCreateRoomTime = lCreateRoomTime;
        this.lAnchorId = lAnchorId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag order here follows writeTo exactly. Changing a tag on only one side would misread
        // values into the wrong fields.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.emType = jceInputStream.read(this.emType, 1, false);
        this.lUid = jceInputStream.read(this.lUid, 2, false);
        this.strRoomId = jceInputStream.readString(3, false);
        this.strShowId = jceInputStream.readString(4, false);
        this.lEventTime = jceInputStream.read(this.lEventTime, 5, false);
        this.lCreateRoomTime = jceInputStream.read(this.lCreateRoomTime, 6, false);
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 7, false);
        // The raw Map cast is unchecked, and the String types come only from the template entry.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.emType, 1);
        jceOutputStream.write(this.lUid, 2);
        // Only the reference fields get a null check. The ints and longs are written
        // unconditionally, so tags 0 to 2 and 5 to 7 are always present.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 3);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 4);
        }
        jceOutputStream.write(this.lEventTime, 5);
        jceOutputStream.write(this.lCreateRoomTime, 6);
        jceOutputStream.write(this.lAnchorId, 7);
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 8);
        }
    }
}
