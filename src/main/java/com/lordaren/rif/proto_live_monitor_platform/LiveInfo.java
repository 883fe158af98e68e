/*
 * Bundles user, room, stream, device and taped-info structs with a callback string, an extra
 * string and a string map, under tags 0 to 7. Each nested struct or map is read through its own
 * static sample, so the encoding nests one struct inside another. Every field is a reference, so
 * any null one drops out of the output.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveInfo extends JceStruct
{
    public UserInfo stUserInfo = null;
    public RoomInfo stRoomInfo = null;
    public LiveStreamInfo stStreamInfo = null;
    public DeviceInfo stDeviceInfo = null;
    public LiveTapedInfo stLiveTapedInfo = null;
    public String strCallbackUrl = "";    
    public String strExtra = "";    
    public Map<String, String> mapExtra = null;    
    /**
     * One static sample per struct or map field, built once in the static block. They are shared
     * by every instance and must be set before readFrom runs, which class loading ensures.
     */
    public static UserInfo cache_stUserInfo;
    public static RoomInfo cache_stRoomInfo;
    public static LiveStreamInfo cache_stStreamInfo;
    public static DeviceInfo cache_stDeviceInfo;
    public static LiveTapedInfo cache_stLiveTapedInfo;
    public static Map<String, String> cache_mapExtra;

    public LiveInfo()
    {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each cast relies on the sample given for that tag. The tags must match those in writeTo,
        // or a field written under one tag would be read back into another.
        this.stUserInfo = (UserInfo)jceInputStream.read(cache_stUserInfo, 0, false);
        this.stRoomInfo = (RoomInfo)jceInputStream.read(cache_stRoomInfo, 1, false);
        this.stStreamInfo = (LiveStreamInfo)jceInputStream.read(cache_stStreamInfo, 2, false);
        this.stDeviceInfo = (DeviceInfo)jceInputStream.read(cache_stDeviceInfo, 3, false);
        this.stLiveTapedInfo = (LiveTapedInfo)jceInputStream.read(cache_stLiveTapedInfo, 4, false);
        this.strCallbackUrl = jceInputStream.readString(5, false);
        this.strExtra = jceInputStream.readString(6, false);
        this.mapExtra = (Map<String, String>)jceInputStream.read(cache_mapExtra, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Every field is guarded against null. For example, an object built with only stRoomInfo
        // and strCallbackUrl non-null writes just tags 1 and 5.
        if (null != this.stUserInfo) {
            jceOutputStream.write(this.stUserInfo, 0);
        }
        if (null != this.stRoomInfo) {
            jceOutputStream.write(this.stRoomInfo, 1);
        }
        if (null != this.stStreamInfo) {
            jceOutputStream.write(this.stStreamInfo, 2);
        }
        if (null != this.stDeviceInfo) {
            jceOutputStream.write(this.stDeviceInfo, 3);
        }
        if (null != this.stLiveTapedInfo) {
            jceOutputStream.write(this.stLiveTapedInfo, 4);
        }
        if (null != this.strCallbackUrl) {
            jceOutputStream.write(this.strCallbackUrl, 5);
        }
        if (null != this.strExtra) {
            jceOutputStream.write(this.strExtra, 6);
        }
        if (null != this.mapExtra) {
            jceOutputStream.write(this.mapExtra, 7);
        }
    }

    /**
     * Stores the given references without copying, so later changes to a passed map or struct show
     * up in what writeTo emits.
     */
    public LiveInfo(UserInfo stUserInfo, RoomInfo stRoomInfo, LiveStreamInfo stStreamInfo, DeviceInfo stDeviceInfo, LiveTapedInfo stLiveTapedInfo, String strCallbackUrl, String strExtra, Map<String, String> mapExtra)
    {
        this.stUserInfo = stUserInfo;
        this.stRoomInfo = stRoomInfo;
        this.stStreamInfo = stStreamInfo;
        this.stDeviceInfo = stDeviceInfo;
        this.stLiveTapedInfo = stLiveTapedInfo;
        this.strCallbackUrl = strCallbackUrl;
        this.strExtra = strExtra;
        this.mapExtra = mapExtra;
    }

    static {
        // Runs once at class load, before any readFrom call, so none of these samples is null when
        // the reader receives it.
        cache_stUserInfo = new UserInfo();
        cache_stRoomInfo = new RoomInfo();
        cache_stStreamInfo = new LiveStreamInfo();
        cache_stDeviceInfo = new DeviceInfo();
        cache_stLiveTapedInfo = new LiveTapedInfo();
        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
    }
}
