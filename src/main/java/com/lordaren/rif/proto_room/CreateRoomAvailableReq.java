/*
 * Sends a platform number and a room type as JCE int tags 0 and 1, plus an optional DeviceExtInfo
 * struct from the proto_public_webapp package at tag 2.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRoomAvailableReq extends JceStruct {

    public static int cache_emPlatformId;

    public static int cache_emRoomType;

    /**
     * The shared DeviceExtInfo template, built once when the class loads, tells readFrom which
     * struct to build for tag 2.
     */
    public static DeviceExtInfo cache_stDeviceExt = new DeviceExtInfo();

    public int emPlatformId;

    public int emRoomType;

    public DeviceExtInfo stDeviceExt;

    public CreateRoomAvailableReq() {
        this.emPlatformId = 0;
        this.emRoomType = 0;
        this.stDeviceExt = null;
    }

    public CreateRoomAvailableReq(int emPlatformId, int emRoomType, DeviceExtInfo stDeviceExt) {
        this.emPlatformId = emPlatformId;
        this.emRoomType = emRoomType;
        this.stDeviceExt = stDeviceExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 1, false);
        this.stDeviceExt = (DeviceExtInfo) jceInputStream.read(cache_stDeviceExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags 0 and 1 are always written; tag 2 appears only when stDeviceExt is set, and the
        // default constructor leaves it null.
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.emRoomType, 1);
        DeviceExtInfo stDeviceExt = this.stDeviceExt;
        if (stDeviceExt != null) {
            jceOutputStream.write(stDeviceExt, 2);
        }
    }
}
