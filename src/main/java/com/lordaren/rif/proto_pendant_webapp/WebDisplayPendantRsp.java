/*
 * Response struct holding a list of PendantInfo at JCE tag 0 and a long interval at tag 1.
 * readFrom decodes the list with the static one-element list as its type sample, and writeTo omits
 * the list when it is null.
 */
package com.lordaren.rif.proto_pendant_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_pendant_comm.PendantInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebDisplayPendantRsp extends JceStruct {

    public static ArrayList<PendantInfo> cache_vctPendants = new ArrayList<PendantInfo>();

    public ArrayList<PendantInfo> vctPendants;
    public long lReqInterval;

    static {
        WebDisplayPendantRsp.cache_vctPendants.add(new PendantInfo());
    }

    public WebDisplayPendantRsp() {
        this.vctPendants = null;
        this.lReqInterval = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctPendants = (ArrayList) jceInputStream.read(WebDisplayPendantRsp.cache_vctPendants, 0, false);
        this.lReqInterval = jceInputStream.read(this.lReqInterval, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctPendants != null) {
            jceOutputStream.write(this.vctPendants, 0);
        }
        // The interval is written even when zero, so a default instance, whose list is null,
        // encodes tag 1 only.
        jceOutputStream.write(this.lReqInterval, 1);
    }

    public WebDisplayPendantRsp(ArrayList<PendantInfo> vctPendants, long lReqInterval) {
        this.vctPendants = vctPendants;
        this.lReqInterval = lReqInterval;
    }
}
