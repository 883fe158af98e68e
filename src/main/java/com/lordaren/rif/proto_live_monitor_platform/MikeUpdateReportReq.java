/*
 * Encodes an update report made of a business id, a type code, a nested LiveInfo and an update
 * time under JCE tags 0 to 3, with readFrom and writeTo using matching tags. The nested struct is
 * decoded through the cache_stLiveInfo template built in the static block. writeTo leaves it out
 * when it is null, but always writes the three numbers.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeUpdateReportReq extends JceStruct {
    public static int cache_emUpdateType;
    public static LiveInfo cache_stLiveInfo;
    public long iBusinessId = 0;
    public int emUpdateType = 0;
    public LiveInfo stLiveInfo = null;
    public int iUpdateTime = 0;

    public MikeUpdateReportReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iBusinessId = jceInputStream.read(this.iBusinessId, 0, false);
        this.emUpdateType = jceInputStream.read(this.emUpdateType, 1, false);
        this.stLiveInfo = (LiveInfo) jceInputStream.read(cache_stLiveInfo, 2, false);
        this.iUpdateTime = jceInputStream.read(this.iUpdateTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iBusinessId, 0);
        jceOutputStream.write(this.emUpdateType, 1);
        if (this.stLiveInfo != null) {
            jceOutputStream.write(this.stLiveInfo, 2);
        }
        jceOutputStream.write(this.iUpdateTime, 3);
    }

    static {
        cache_stLiveInfo = new LiveInfo();
    }

    /**
     * Stores the LiveInfo reference directly, without copying it.
     */
    public MikeUpdateReportReq(long iBusinessId, int emUpdateType, LiveInfo stLiveInfo, int iUpdateTime) {
        this.iBusinessId = iBusinessId;
        this.emUpdateType = emUpdateType;
        this.stLiveInfo = stLiveInfo;
        this.iUpdateTime = iUpdateTime;
    }
}
