package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response holding three nested structs: tag 0 is show info, tag 1 is RTC info and tag 2 is user
 * info. Any of them may be null.
 */
public final class TownJoinRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These static instances are shared by all responses and passed into every readFrom call, so
     * they must not be modified.
     */
    public static SyveLorUserInfo cache_stUserInfo = new SyveLorUserInfo();
    public static TownRtcInfo cache_stRtcInfo = new TownRtcInfo();
    public static TownShowInfo cache_stShowInfo = new TownShowInfo();
    @Nullable
    public TownShowInfo stShowInfo = null;
    @Nullable
    public TownRtcInfo stRtcInfo = null;
    @Nullable
    public SyveLorUserInfo stUserInfo = null;

    public TownJoinRoomRsp() {
    }

    public TownJoinRoomRsp(TownShowInfo townShowInfo) {
        this.stShowInfo = townShowInfo;
    }

    public TownJoinRoomRsp(TownShowInfo townShowInfo, TownRtcInfo townRtcInfo) {
        this.stShowInfo = townShowInfo;
        this.stRtcInfo = townRtcInfo;
    }

    public TownJoinRoomRsp(TownShowInfo townShowInfo, TownRtcInfo townRtcInfo, SyveLorUserInfo syveLorUserInfo) {
        this.stShowInfo = townShowInfo;
        this.stRtcInfo = townRtcInfo;
        this.stUserInfo = syveLorUserInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stShowInfo = (TownShowInfo) jceInputStream.g(cache_stShowInfo, 0, false);
        this.stRtcInfo = (TownRtcInfo) jceInputStream.g(cache_stRtcInfo, 1, false);
        this.stUserInfo = (SyveLorUserInfo) jceInputStream.g(cache_stUserInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        TownShowInfo townShowInfo = this.stShowInfo;
        if (townShowInfo != null) {
            jceOutputStream.k(townShowInfo, 0);
        }
        TownRtcInfo townRtcInfo = this.stRtcInfo;
        if (townRtcInfo != null) {
            jceOutputStream.k(townRtcInfo, 1);
        }
        SyveLorUserInfo syveLorUserInfo = this.stUserInfo;
        if (syveLorUserInfo != null) {
            jceOutputStream.k(syveLorUserInfo, 2);
        }
    }
}
