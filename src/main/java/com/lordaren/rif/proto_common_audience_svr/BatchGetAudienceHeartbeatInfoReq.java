/*
 * Carries a batch heartbeat lookup: a business string under tag 0, a list of uid strings under tag
 * 1 and the int emHeartbeatOnlineFlag under tag 2. writeTo skips the string or the list when null.
 * readFrom rebuilds the list using cache_vctUids as its element template.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatchGetAudienceHeartbeatInfoReq extends JceStruct {
    /**
     * Holds one placeholder string so the reader knows the list elements are strings. It is shared
     * by all instances and is used only as a type template in readFrom.
     */
    public static ArrayList<String> cache_vctUids;

    public static int cache_emHeartbeatOnlineFlag;

    public String strBusiness = "";

    public ArrayList<String> vctUids = null;

    public int emHeartbeatOnlineFlag = 0;

    public BatchGetAudienceHeartbeatInfoReq() {
    }

    public BatchGetAudienceHeartbeatInfoReq(String strBusiness, ArrayList<String> vctUids, int emHeartbeatOnlineFlag) {
        this.strBusiness = strBusiness;
        this.vctUids = vctUids;
        this.emHeartbeatOnlineFlag = emHeartbeatOnlineFlag;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.vctUids = (ArrayList<String>) jceInputStream.read(BatchGetAudienceHeartbeatInfoReq.cache_vctUids, 1, false);
        this.emHeartbeatOnlineFlag = jceInputStream.read(this.emHeartbeatOnlineFlag, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 0);
        }
        ArrayList<String> vctUids = this.vctUids;
        if (vctUids != null) {
            jceOutputStream.write(vctUids, 1);
        }
        // The flag is a primitive and is always written, so a receiver sees tag 2 even when its
        // value is 0.
        jceOutputStream.write(this.emHeartbeatOnlineFlag, 2);
    }

    static {
        BatchGetAudienceHeartbeatInfoReq.cache_vctUids = new ArrayList<String>();
        BatchGetAudienceHeartbeatInfoReq.cache_vctUids.add("");
        BatchGetAudienceHeartbeatInfoReq.cache_emHeartbeatOnlineFlag = 0;
    }
}
