/*
 * Batches several GetUrlReq entries into one struct as a list under optional tag 0.
 */
package com.lordaren.rif.PROTO_KG_API;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetUrlReq extends JceStruct {
    /**
     * Shared template list holding one default GetUrlReq, built in the static block and used only
     * as the type hint passed to readValue in readFrom.
     */
    public static ArrayList<GetUrlReq> cache_vctGetUrlReq;
    public ArrayList<GetUrlReq> vctGetUrlReq = null;

    public BatchGetUrlReq() {
    }

    public BatchGetUrlReq(ArrayList<GetUrlReq> vctGetUrlReq) {
        this.vctGetUrlReq = vctGetUrlReq;
    }

    public void readFrom(JceInputStream _os) {
        this.vctGetUrlReq = (ArrayList<GetUrlReq>) _os.readValue(cache_vctGetUrlReq, 0, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null list omits tag 0, which readFrom accepts because it reads that tag as optional.
        if (null != this.vctGetUrlReq) {
            _os.writeCollection(this.vctGetUrlReq, 0);
        }
    }

    static {
        cache_vctGetUrlReq = new ArrayList<GetUrlReq>();
        GetUrlReq req = new GetUrlReq();
        cache_vctGetUrlReq.add(req);
    }
}
