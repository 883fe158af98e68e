/*
 * Carries a room id and a show id as JCE strings at tags 0 and 1, plus an optional DeviceExtInfo
 * struct at tag 2. writeTo and readFrom use the same tags in the same order. writeTo skips any
 * null field, so that tag is missing from the output. readFrom decodes tag 2 through the shared
 * static template.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMsgHistoryReq extends JceStruct {
    /**
     * Template shared by every instance; readFrom passes it for tag 2 so that tag is decoded as a
     * DeviceExtInfo.
     */
    public static DeviceExtInfo cache_stBackendExt = new DeviceExtInfo();
    public String strRoomId;
    public String strShowId;
    public DeviceExtInfo stBackendExt;

    /**
     * Both strings start as "", so a default request writes tags 0 and 1; stBackendExt stays null,
     * so tag 2 is left out.
     */
    public GetMsgHistoryReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.stBackendExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.stBackendExt = (DeviceExtInfo) jceInputStream.read(cache_stBackendExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        DeviceExtInfo backendExt = this.stBackendExt;
        if (backendExt != null) {
            jceOutputStream.write(backendExt, 2);
        }
    }

    /**
     * Stores the arguments as given; a null here removes that tag from writeTo's output.
     */
    public GetMsgHistoryReq(String strRoomId, String strShowId, DeviceExtInfo stBackendExt) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stBackendExt = stBackendExt;
    }
}
