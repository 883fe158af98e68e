/*
 * Pairs a ShowInfo and a RoomBackendInfo as nested JCE structs at tags 0 and 1, each left out on
 * write when it is null.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemRoomInfo extends JceStruct {

    /**
     * This static template instance and the one below are shared by every readFrom call and tell
     * the reader which struct type to decode.
     */
    public static ShowInfo cache_stBasicShowInfo = new ShowInfo();

    public static RoomBackendInfo cache_stBackendRoomInfo = new RoomBackendInfo();

    public ShowInfo stBasicShowInfo;

    public RoomBackendInfo stBackendRoomInfo;

    /**
     * Both nested structs start as null, so a default CmemRoomInfo encodes with no fields at all.
     */
    public CmemRoomInfo() {
        this.stBasicShowInfo = null;
        this.stBackendRoomInfo = null;
    }

    public CmemRoomInfo(ShowInfo stBasicShowInfo, RoomBackendInfo stBackendRoomInfo) {
        this.stBasicShowInfo = stBasicShowInfo;
        this.stBackendRoomInfo = stBackendRoomInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stBasicShowInfo = (ShowInfo) jceInputStream.read(cache_stBasicShowInfo, 0, false);
        this.stBackendRoomInfo = (RoomBackendInfo) jceInputStream.read(cache_stBackendRoomInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ShowInfo stBasicShowInfo = this.stBasicShowInfo;
        if (stBasicShowInfo != null) {
            jceOutputStream.write(stBasicShowInfo, 0);
        }
        RoomBackendInfo stBackendRoomInfo = this.stBackendRoomInfo;
        if (stBackendRoomInfo != null) {
            jceOutputStream.write(stBackendRoomInfo, 1);
        }
    }
}
