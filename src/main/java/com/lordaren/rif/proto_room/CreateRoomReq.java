/*
 * Holds a room-creation request (platform, anchor uid, cover, title, attribute, room type, device
 * info, extension map, region and CDN info) as a JCE struct using tags 0 through 9 in field order.
 * readFrom fills the fields by tag, handing the static cache_ objects to the stream as templates
 * for the device struct, the map and the CDN struct; writeTo emits the same tags in the same order
 * and skips null references. CreateRoomBeforeCallbackReq and CreateRoomBeforeCallbackRsp nest this
 * type at their tag 0, so a tag change here alters those messages too.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRoomReq extends JceStruct {
    public int emPlatformId;
    /**
     * 主播ID
     */
    public long lUid;
    /**
     * 房间封面
     */
    public String strCover;
    /**
     * 房间标题
     */
    public String strTitle;
    /**
     * 房间属性
     */
    public int emAttr;
    /**
     * 房间类型
     */
    public int emRoomType;
    /**
     * 设备信息
     */
    public DeviceExtInfo stDeviceExt;
    /**
     * 扩展字段
     */
    public Map<String, String> mapExt;
    /**
     * 地域信息
     */
    public String strRegion;
    /**
     * cdn信息
     */
    public CdnInfo stCdnInfo;
    public static int cache_emAttr;
    public static int cache_emRoomType;
    public static DeviceExtInfo cache_stDeviceExt;
    public static Map<String, String> cache_mapExt;
    public static int cache_emPlatformId;
    public static CdnInfo cache_stCdnInfo;
    /**
     * Strings start empty and references null, so calling writeTo straight after this constructor
     * emits tags 0, 1, 2, 3, 4, 5 and 8 but not 6, 7 or 9.
     */
    public CreateRoomReq() {
        this.emPlatformId = 0;
        this.lUid = 0L;
        this.strCover = "";
        this.strTitle = "";
        this.emAttr = 0;
        this.emRoomType = 0;
        this.stDeviceExt = null;
        this.mapExt = null;
        this.strRegion = "";
        this.stCdnInfo = null;
    }
    /**
     * Each argument is stored as given, so the map and nested structs remain the caller's objects
     * and later changes to them show up in what writeTo emits.
     */
    public CreateRoomReq(final int emPlatformId, final long lUid, final String strCover, final String strTitle, final int emAttr, final int emRoomType, final DeviceExtInfo stDeviceExt, final Map<String, String> mapExt, final String strRegion, final CdnInfo stCdnInfo) {
        this.emPlatformId = 0;
        this.lUid = 0L;
        this.strCover = "";
        this.strTitle = "";
        this.emAttr = 0;
        this.emRoomType = 0;
        this.stDeviceExt = null;
        this.mapExt = null;
        this.strRegion = "";
        this.stCdnInfo = null;
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
        this.strCover = strCover;
        this.strTitle = strTitle;
        this.emAttr = emAttr;
        this.emRoomType = emRoomType;
        this.stDeviceExt = stDeviceExt;
        this.mapExt = mapExt;
        this.strRegion = strRegion;
        this.stCdnInfo = stCdnInfo;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // lUid goes through the long overload, so a missing tag 1 leaves the current long value,
        // 0L by default, in place.
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.strCover = jceInputStream.readString(2, false);
        this.strTitle = jceInputStream.readString(3, false);
        this.emAttr = jceInputStream.read(this.emAttr, 4, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 5, false);
        this.stDeviceExt = (DeviceExtInfo)jceInputStream.read(CreateRoomReq.cache_stDeviceExt, 6, false);
        // The map read takes its key and value types from the sample entry in cache_mapExt, since
        // erasure removes them from the declared Map type; the cast is unchecked.
        this.mapExt = (Map<String, String>)jceInputStream.read(CreateRoomReq.cache_mapExt, 7, false);
        this.strRegion = jceInputStream.readString(8, false);
        this.stCdnInfo = (CdnInfo)jceInputStream.read(CreateRoomReq.cache_stCdnInfo, 9, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.lUid, 1);
        if (this.strCover != null) {
            jceOutputStream.write(this.strCover, 2);
        }
        if (this.strTitle != null) {
            jceOutputStream.write(this.strTitle, 3);
        }
        jceOutputStream.write(this.emAttr, 4);
        jceOutputStream.write(this.emRoomType, 5);
        if (this.stDeviceExt != null) {
            jceOutputStream.write(this.stDeviceExt, 6);
        }
        // Only a null map is left out; an empty map is still written at tag 7.
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 7);
        }
        if (this.strRegion != null) {
            jceOutputStream.write(this.strRegion, 8);
        }
        if (this.stCdnInfo != null) {
            jceOutputStream.write(this.stCdnInfo, 9);
        }
    }
    
    static {
        CreateRoomReq.cache_emAttr = 0;
        CreateRoomReq.cache_emRoomType = 0;
        CreateRoomReq.cache_stDeviceExt = new DeviceExtInfo();
        CreateRoomReq.cache_mapExt = new HashMap<String, String>();
        // This single String-to-String entry is the sample the map read copies its key and value
        // types from.
        CreateRoomReq.cache_mapExt.put("", "");
        CreateRoomReq.cache_emPlatformId = 0;
        CreateRoomReq.cache_stCdnInfo = new CdnInfo();
    }
}
