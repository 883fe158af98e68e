/*
 * Returns the created room as a TownShowInfo at JCE tag 0 and a TownRtcInfo at tag 1, both
 * optional. readFrom passes the static cache instances to read as templates for the nested structs
 * and casts the results. writeTo writes each struct only when it is non-null, so a response built
 * with the no-argument constructor encodes to nothing.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownCreateRoomRsp extends JceStruct {
    /**
     * Static templates shared by all instances, created once at class load and only ever passed to
     * read.
     */
    public static TownShowInfo cache_stShowInfo = new TownShowInfo();
    public static TownRtcInfo cache_stRtcInfo = new TownRtcInfo();
    @Nullable
    public TownShowInfo stShowInfo = null;
    @Nullable
    public TownRtcInfo stRtcInfo = null;
    private static final long serialVersionUID = 0;

    public TownCreateRoomRsp() {
    }

    /**
     * Leaves the RTC info null, so writeTo emits only tag 0 for an object built this way.
     */
    public TownCreateRoomRsp(TownShowInfo townShowInfo) {
        this.stRtcInfo = null;
        this.stShowInfo = townShowInfo;
    }

    public TownCreateRoomRsp(TownShowInfo townShowInfo, TownRtcInfo townRtcInfo) {
        this.stShowInfo = townShowInfo;
        this.stRtcInfo = townRtcInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stShowInfo = (TownShowInfo) jceInputStream.read(cache_stShowInfo, 0, false);
        this.stRtcInfo = (TownRtcInfo) jceInputStream.read(cache_stRtcInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        TownShowInfo townShowInfo = this.stShowInfo;
        if (townShowInfo != null) {
            jceOutputStream.write(townShowInfo, 0);
        }
        TownRtcInfo townRtcInfo = this.stRtcInfo;
        if (townRtcInfo != null) {
            jceOutputStream.write(townRtcInfo, 1);
        }
    }
}
