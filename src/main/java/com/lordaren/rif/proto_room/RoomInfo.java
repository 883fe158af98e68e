/*
 * Bundles the full view of a room from six nested JCE structs under tags 0 to 5: show, anchor
 * device extension, RTC, CDN, audience and IM information. Each nested struct is serialized by its
 * own writeTo and readFrom through the stream, so this class only fixes the tag for each part.
 * Every part is optional. writeTo leaves out any null part, and readFrom reads each tag with
 * required set to false.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;
import com.lordaren.rif.proto_public_webapp.RtcInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomInfo extends JceStruct {

    /**
     * These shared static instances go to the reader as templates telling it which struct class
     * each tag holds. Every RoomInfo uses the same six objects.
     */
    public static ShowInfo cache_stShowInfo = new ShowInfo();
    public static DeviceExtInfo cache_stAnchorDeviceExt = new DeviceExtInfo();
    public static RtcInfo cache_stRtcInfo = new RtcInfo();
    public static CdnInfo cache_stCdnInfo = new CdnInfo();
    public static RoomAudienceInfo cache_stAudienceInfo = new RoomAudienceInfo();
    public static ImInfo cache_stImInfo = new ImInfo();

    public ShowInfo stShowInfo = null;
    public DeviceExtInfo stAnchorDeviceExt = null;
    public RtcInfo stRtcInfo = null;
    public CdnInfo stCdnInfo = null;
    public RoomAudienceInfo stAudienceInfo = null;
    public ImInfo stImInfo = null;

    public RoomInfo() {
    }

    public RoomInfo(ShowInfo stShowInfo, DeviceExtInfo stAnchorDeviceExt, RtcInfo stRtcInfo, CdnInfo stCdnInfo, RoomAudienceInfo stAudienceInfo, ImInfo stImInfo) {
        this.stShowInfo = stShowInfo;
        this.stAnchorDeviceExt = stAnchorDeviceExt;
        this.stRtcInfo = stRtcInfo;
        this.stCdnInfo = stCdnInfo;
        this.stAudienceInfo = stAudienceInfo;
        this.stImInfo = stImInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run in the same tag order as writeTo, 0 through 5. Each result is cast to the
        // field's struct type.
        this.stShowInfo = (ShowInfo) jceInputStream.read(cache_stShowInfo, 0, false);
        this.stAnchorDeviceExt = (DeviceExtInfo) jceInputStream.read(cache_stAnchorDeviceExt, 1, false);
        this.stRtcInfo = (RtcInfo) jceInputStream.read(cache_stRtcInfo, 2, false);
        this.stCdnInfo = (CdnInfo) jceInputStream.read(cache_stCdnInfo, 3, false);
        this.stAudienceInfo = (RoomAudienceInfo) jceInputStream.read(cache_stAudienceInfo, 4, false);
        this.stImInfo = (ImInfo) jceInputStream.read(cache_stImInfo, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null part is omitted rather than written empty, so the receiver sees no tag for it.
        ShowInfo showInfo = this.stShowInfo;
        if (showInfo != null) {
            jceOutputStream.write(showInfo, 0);
        }
        DeviceExtInfo deviceExtInfo = this.stAnchorDeviceExt;
        if (deviceExtInfo != null) {
            jceOutputStream.write(deviceExtInfo, 1);
        }
        RtcInfo rtcInfo = this.stRtcInfo;
        if (rtcInfo != null) {
            jceOutputStream.write(rtcInfo, 2);
        }
        CdnInfo cdnInfo = this.stCdnInfo;
        if (cdnInfo != null) {
            jceOutputStream.write(cdnInfo, 3);
        }
        RoomAudienceInfo roomAudienceInfo = this.stAudienceInfo;
        if (roomAudienceInfo != null) {
            jceOutputStream.write(roomAudienceInfo, 4);
        }
        ImInfo imInfo = this.stImInfo;
        if (imInfo != null) {
            jceOutputStream.write(imInfo, 5);
        }
    }
}
