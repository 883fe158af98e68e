package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Live-session record with a user id, room id, show id, room type, event timestamp, status and
 * platform at numbers 0 to 6.
 */
public final class CmemLiveInfo extends JceStruct {

    public static int cache_emPlatformId;

    public static int cache_emRoomType;

    public static int cache_emStatus;

    public long lUid;

    public String strRoomId;

    public String strShowId;

    public int emRoomType;

    public long lEventTs;

    public int emStatus;

    public int emPlatformId;

    public CmemLiveInfo() {
        this.lUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.emRoomType = 0;
        this.lEventTs = 0L;
        this.emStatus = 0;
        this.emPlatformId = 0;
    }

    public CmemLiveInfo(long lUid, String strRoomId, String strShowId, int emRoomType, long lEventTs, int emStatus,
            int emPlatformId) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emRoomType = emRoomType;
        this.lEventTs = lEventTs;
        this.emStatus = emStatus;
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lUid = jceInputStream.f(this.lUid, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
        this.emRoomType = jceInputStream.e(this.emRoomType, 3, false);
        this.lEventTs = jceInputStream.f(this.lEventTs, 4, false);
        this.emStatus = jceInputStream.e(this.emStatus, 5, false);
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lUid, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 2);
        }
        jceOutputStream.i(this.emRoomType, 3);
        jceOutputStream.j(this.lEventTs, 4);
        jceOutputStream.i(this.emStatus, 5);
        jceOutputStream.i(this.emPlatformId, 6);
    }
}
