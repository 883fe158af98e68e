/*
 * Carries four nested records (show, RTC, IM and user info) at tags 0 to 3 of a JCE struct. The
 * layout matches CreateRoomAvailableRsp without the status code, so each record sits one tag lower
 * here than there, and the two messages cannot be decoded as each other. Static cache_ instances
 * serve as templates for decoding each record.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.RtcInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRoomRsp extends JceStruct {
    public ShowInfo stShowInfo;
    public RtcInfo stRtcInfo;
    public ImInfo stImInfo;
    public RoomUserInfo stUserInfo;
    public static ShowInfo cache_stShowInfo;
    public static RtcInfo cache_stRtcInfo;
    public static ImInfo cache_stImInfo;
    public static RoomUserInfo cache_stUserInfo;
    public CreateRoomRsp() {
        this.stShowInfo = null;
        this.stRtcInfo = null;
        this.stImInfo = null;
        this.stUserInfo = null;
    }
    public CreateRoomRsp(final ShowInfo stShowInfo, final RtcInfo stRtcInfo, final ImInfo stImInfo, final RoomUserInfo stUserInfo) {
        this.stShowInfo = null;
        this.stRtcInfo = null;
        this.stImInfo = null;
        this.stUserInfo = null;
        this.stShowInfo = stShowInfo;
        this.stRtcInfo = stRtcInfo;
        this.stImInfo = stImInfo;
        this.stUserInfo = stUserInfo;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // All four reads are optional, so any field left without its tag in the stream comes back
        // null and callers must check before use.
        this.stShowInfo = (ShowInfo)jceInputStream.read(CreateRoomRsp.cache_stShowInfo, 0, false);
        this.stRtcInfo = (RtcInfo)jceInputStream.read(CreateRoomRsp.cache_stRtcInfo, 1, false);
        this.stImInfo = (ImInfo)jceInputStream.read(CreateRoomRsp.cache_stImInfo, 2, false);
        this.stUserInfo = (RoomUserInfo)jceInputStream.read(CreateRoomRsp.cache_stUserInfo, 3, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Every field is a reference, so an instance whose fields are all null encodes to an empty
        // struct.
        if (this.stShowInfo != null) {
            jceOutputStream.write(this.stShowInfo, 0);
        }
        if (this.stRtcInfo != null) {
            jceOutputStream.write(this.stRtcInfo, 1);
        }
        if (this.stImInfo != null) {
            jceOutputStream.write(this.stImInfo, 2);
        }
        if (this.stUserInfo != null) {
            jceOutputStream.write(this.stUserInfo, 3);
        }
    }
    
    static {
        CreateRoomRsp.cache_stShowInfo = new ShowInfo();
        CreateRoomRsp.cache_stRtcInfo = new RtcInfo();
        CreateRoomRsp.cache_stImInfo = new ImInfo();
        CreateRoomRsp.cache_stUserInfo = new RoomUserInfo();
    }
}
