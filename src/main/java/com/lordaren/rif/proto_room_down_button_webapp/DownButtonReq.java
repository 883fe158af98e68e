/*
 * Request struct holding a platform id, room and show strings, a strQua string and a DeviceExtInfo
 * struct under tags 0 to 4. writeTo and readFrom use the same tags in the same order, so both ends
 * must agree on them.
 */
package com.lordaren.rif.proto_room_down_button_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DownButtonReq extends JceStruct {
    // platid
    public int emPlatformId = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public String strQua = "";
    public DeviceExtInfo stBackendExt = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // emPlatformId is always written, even as 0, while null strings and a null stBackendExt
        // are skipped.
        jceOutputStream.writeInt(emPlatformId, 0);
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 1);
        }
        if (strShowId != null) {
            jceOutputStream.writeString(strShowId, 2);
        }
        if (strQua != null) {
            jceOutputStream.writeString(strQua, 3);
        }
        if (stBackendExt != null) {
            jceOutputStream.writeStruct(stBackendExt, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emPlatformId = jceInputStream.readInt(emPlatformId, 0, false);
        strRoomId = jceInputStream.readString(1, false);
        strShowId = jceInputStream.readString(2, false);
        strQua = jceInputStream.readString(3, false);
        // cache_stBackendExt only names the struct type to decode for tag 4.
        stBackendExt = (DeviceExtInfo) jceInputStream.readStruct(cache_stBackendExt, 4, false);
    }

    public static DeviceExtInfo cache_stBackendExt;

    static {
        cache_stBackendExt = new DeviceExtInfo();
    }

    public DownButtonReq() {
    }

    public DownButtonReq(int emPlatformId, String strRoomId, String strShowId, String strQua, DeviceExtInfo stBackendExt) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strQua = strQua;
        this.stBackendExt = stBackendExt;
    }

    public static int cache_emPlatformId;
}
