/*
 * Groups show, RTC and user details into one JCE struct that nests three other structs:
 * TownShowInfo under tag 0, TownRtcInfo under tag 1 and SyveLorUserInfo under tag 2. readFrom
 * gives each nested read a static template instance so the decoder knows which struct class to
 * build. writeTo hands each non-null nested struct to the stream, which encodes it through that
 * struct's own writeTo.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownJoinRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These three static templates are shared by all instances. They are passed to readFrom's
     * nested reads to name the types for tags 2, 1 and 0 respectively.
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
    public void readFrom(JceInputStream jceInputStream) {
        // Reads go in ascending tag order, the same order in which writeTo emits the fields.
        this.stShowInfo = (TownShowInfo) jceInputStream.read(cache_stShowInfo, 0, false);
        this.stRtcInfo = (TownRtcInfo) jceInputStream.read(cache_stRtcInfo, 1, false);
        this.stUserInfo = (SyveLorUserInfo) jceInputStream.read(cache_stUserInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Any null nested struct is left out, so its tag does not appear in the output.
        TownShowInfo townShowInfo = this.stShowInfo;
        if (townShowInfo != null) {
            jceOutputStream.write(townShowInfo, 0);
        }
        TownRtcInfo townRtcInfo = this.stRtcInfo;
        if (townRtcInfo != null) {
            jceOutputStream.write(townRtcInfo, 1);
        }
        SyveLorUserInfo syveLorUserInfo = this.stUserInfo;
        if (syveLorUserInfo != null) {
            jceOutputStream.write(syveLorUserInfo, 2);
        }
    }
}
