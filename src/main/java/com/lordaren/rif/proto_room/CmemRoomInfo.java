package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Pairs basic show info with backend room info. Both start null.
 */
public final class CmemRoomInfo extends JceStruct {

    /**
     * Static blank instances serve as the struct templates passed in readFrom and are shared by
     * all reads.
     */
    public static ShowInfo cache_stBasicShowInfo = new ShowInfo();

    public static RoomBackendInfo cache_stBackendRoomInfo = new RoomBackendInfo();

    public ShowInfo stBasicShowInfo;

    public RoomBackendInfo stBackendRoomInfo;

    public CmemRoomInfo() {
        this.stBasicShowInfo = null;
        this.stBackendRoomInfo = null;
    }

    public CmemRoomInfo(ShowInfo stBasicShowInfo, RoomBackendInfo stBackendRoomInfo) {
        this.stBasicShowInfo = stBasicShowInfo;
        this.stBackendRoomInfo = stBackendRoomInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stBasicShowInfo = (ShowInfo) jceInputStream.g(cache_stBasicShowInfo, 0, false);
        this.stBackendRoomInfo = (RoomBackendInfo) jceInputStream.g(cache_stBackendRoomInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ShowInfo stBasicShowInfo = this.stBasicShowInfo;
        if (stBasicShowInfo != null) {
            jceOutputStream.k(stBasicShowInfo, 0);
        }
        RoomBackendInfo stBackendRoomInfo = this.stBackendRoomInfo;
        if (stBackendRoomInfo != null) {
            jceOutputStream.k(stBackendRoomInfo, 1);
        }
    }
}
