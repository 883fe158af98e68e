/*
 * Carries the outcome of a room-creation availability check as a JCE struct: a status code at tag
 * 0 and up to four nested records (show, RTC, IM and user info) at tags 1 to 4. readFrom and
 * writeTo must agree on every tag number and type, so changing a tag here breaks any peer that
 * decodes this message. The static cache_ instances are shared type templates handed to the input
 * stream when decoding each nested record, and they are built once in the static block before any
 * instance exists.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.RtcInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRoomAvailableRsp extends JceStruct {
    public int emStatus;
    public ShowInfo stShowInfo;
    public RtcInfo stRtcInfo;
    public ImInfo stImInfo;
    public RoomUserInfo stUserInfo;
    public static int cache_emStatus;
    public static ShowInfo cache_stShowInfo;
    public static RtcInfo cache_stRtcInfo;
    public static ImInfo cache_stImInfo;
    public static RoomUserInfo cache_stUserInfo;
    public CreateRoomAvailableRsp() {
        this.emStatus = 0;
        this.stShowInfo = null;
        this.stRtcInfo = null;
        this.stImInfo = null;
        this.stUserInfo = null;
    }
    public CreateRoomAvailableRsp(int emStatus, ShowInfo stShowInfo, RtcInfo stRtcInfo, ImInfo stImInfo, RoomUserInfo stUserInfo) {
        this.emStatus = 0;
        this.stShowInfo = null;
        this.stRtcInfo = null;
        this.stImInfo = null;
        this.stUserInfo = null;
        this.emStatus = emStatus;
        this.stShowInfo = stShowInfo;
        this.stRtcInfo = stRtcInfo;
        this.stImInfo = stImInfo;
        this.stUserInfo = stUserInfo;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Passing the current emStatus as the default means a missing tag 0 leaves the field as it
        // was, which is 0 after either constructor.
        this.emStatus = jceInputStream.read(this.emStatus, 0, false);
        // The shared cache_ object only tells the stream which struct type to build; the returned
        // object is cast and stored, so each nested field can come back null when its optional tag
        // is absent.
        this.stShowInfo = (ShowInfo)jceInputStream.read(CreateRoomAvailableRsp.cache_stShowInfo, 1, false);
        this.stRtcInfo = (RtcInfo)jceInputStream.read(CreateRoomAvailableRsp.cache_stRtcInfo, 2, false);
        this.stImInfo = (ImInfo)jceInputStream.read(CreateRoomAvailableRsp.cache_stImInfo, 3, false);
        this.stUserInfo = (RoomUserInfo)jceInputStream.read(CreateRoomAvailableRsp.cache_stUserInfo, 4, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // emStatus is always written, even when 0, whereas each nested record below is simply left
        // out of the stream when null.
        jceOutputStream.write(this.emStatus, 0);
        if (this.stShowInfo != null) {
            jceOutputStream.write(this.stShowInfo, 1);
        }
        if (this.stRtcInfo != null) {
            jceOutputStream.write(this.stRtcInfo, 2);
        }
        if (this.stImInfo != null) {
            jceOutputStream.write(this.stImInfo, 3);
        }
        if (this.stUserInfo != null) {
            jceOutputStream.write(this.stUserInfo, 4);
        }
    }
    
    static {
        CreateRoomAvailableRsp.cache_stShowInfo = new ShowInfo();
        CreateRoomAvailableRsp.cache_stRtcInfo = new RtcInfo();
        CreateRoomAvailableRsp.cache_stImInfo = new ImInfo();
        CreateRoomAvailableRsp.cache_stUserInfo = new RoomUserInfo();
    }
}
