/*
 * Record of one uid in a room: platform id, uid, room and show id strings, two long timestamps and
 * a string-to-string extension map, at tags 0 through 6. readFrom and writeTo walk the tags in the
 * same ascending order. The int and long fields are always written, while the two strings and the
 * map are written only when non-null. The static block builds the one-entry template map that
 * readFrom passes in for tag 6.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceHeartbeatInfo extends JceStruct {
    public static int cache_emPlatformId;
    public static Map<String, String> cache_mapExt;
    public int emPlatformId = 0;
    public long lUid = 0;
    public long lEnterRoomTimeStamp = 0;
    public long lUpdateTimeStamp = 0;
    public Map<String, String> mapExt = null;
    public String strRoomId = "";
    public String strShowId = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.lEnterRoomTimeStamp = jceInputStream.read(this.lEnterRoomTimeStamp, 4, false);
        this.lUpdateTimeStamp = jceInputStream.read(this.lUpdateTimeStamp, 5, false);
        // The decoded map is cast to the raw Map type and replaces mapExt outright, so its key and
        // value types are not checked by the compiler.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.lUid, 1);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 2);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 3);
        }
        // Both timestamps are written unconditionally, so a zero value still appears in the output
        // under its tag.
        jceOutputStream.write(this.lEnterRoomTimeStamp, 4);
        jceOutputStream.write(this.lUpdateTimeStamp, 5);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 6);
        }
    }

    static {
        // The single entry exists only to give read a sample key and value for decoding tag 6.
        HashMap hashMap = new HashMap();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }

    public CommonAudienceHeartbeatInfo() {
    }

    /**
     * The parameters follow tag order 0 through 6, the same order readFrom and writeTo use.
     */
    public CommonAudienceHeartbeatInfo(int emPlatformId, long lUid, String strRoomId, String strShowId, long lEnterRoomTimeStamp, long lUpdateTimeStamp, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lEnterRoomTimeStamp = lEnterRoomTimeStamp;
        this.lUpdateTimeStamp = lUpdateTimeStamp;
        this.mapExt = mapExt;
    }
}
