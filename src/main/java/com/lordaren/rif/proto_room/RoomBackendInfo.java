/*
 * Carries backend-side data for a room as a tagged JCE structure: the anchor's device extension,
 * an RTC room id string, a string map of extras, a check configuration and CDN information.
 * writeTo emits each present field under tags 0 to 4, and readFrom reads the same tags back. For
 * the nested structs and the map, readFrom passes the static cache_ objects as type templates.
 * Every field is optional on both sides, so a sender may leave any of them null.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomBackendInfo extends JceStruct {

    /**
     * The static cache_ instances are shared by every RoomBackendInfo. They are handed to the
     * reader only as templates for the class each tag holds.
     */
    public static DeviceExtInfo cache_stAnchorDeviceExt = new DeviceExtInfo();
    public static Map<String, String> cache_mapExt;
    public static RoomCheckConf cache_stCheckConf;
    public static CdnInfo cache_stCdnInfo;

    static {
        // The map template gets one entry so the reader can see that both key and value are
        // Strings. An empty map would give it no element types.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_stCheckConf = new RoomCheckConf();
        cache_stCdnInfo = new CdnInfo();
    }

    public DeviceExtInfo stAnchorDeviceExt = null;
    public String strRtcRoomId = "";
    public Map<String, String> mapExt = null;
    public RoomCheckConf stCheckConf = null;
    public CdnInfo stCdnInfo = null;

    public RoomBackendInfo() {
    }

    public RoomBackendInfo(DeviceExtInfo stAnchorDeviceExt, String strRtcRoomId, Map<String, String> mapExt, RoomCheckConf stCheckConf, CdnInfo stCdnInfo) {
        this.stAnchorDeviceExt = stAnchorDeviceExt;
        this.strRtcRoomId = strRtcRoomId;
        this.mapExt = mapExt;
        this.stCheckConf = stCheckConf;
        this.stCdnInfo = stCdnInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags here must match those in writeTo, or values land in the wrong field. The result of
        // each read is cast back to the field's type.
        this.stAnchorDeviceExt = (DeviceExtInfo) jceInputStream.read(cache_stAnchorDeviceExt, 0, false);
        this.strRtcRoomId = jceInputStream.readString(1, false);
        // The raw Map cast is unchecked. The String types come only from the template entry.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
        this.stCheckConf = (RoomCheckConf) jceInputStream.read(cache_stCheckConf, 3, false);
        this.stCdnInfo = (CdnInfo) jceInputStream.read(cache_stCdnInfo, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped entirely, so a null on the sending side arrives as an absent tag
        // rather than as an empty value.
        DeviceExtInfo deviceExtInfo = this.stAnchorDeviceExt;
        if (deviceExtInfo != null) {
            jceOutputStream.write(deviceExtInfo, 0);
        }
        String rtcRoomId = this.strRtcRoomId;
        if (rtcRoomId != null) {
            jceOutputStream.write(rtcRoomId, 1);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
        RoomCheckConf roomCheckConf = this.stCheckConf;
        if (roomCheckConf != null) {
            jceOutputStream.write(roomCheckConf, 3);
        }
        CdnInfo cdnInfo = this.stCdnInfo;
        if (cdnInfo != null) {
            jceOutputStream.write(cdnInfo, 4);
        }
    }
}
