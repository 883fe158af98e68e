/*
 * Requests props by an integer platform id at tag 0 and a list of long props ids at tag 1. The
 * static one-element list tells the decoder the list holds longs, and a null list is left out of
 * the output; for example, emPlatformId 3 with a null vecPropsId encodes only tag 0.
 */
package com.lordaren.rif.proto_props_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsInfoReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<Long> cache_vecPropsId = new ArrayList<>();
    public int emPlatformId = 0;
    public ArrayList<Long> vecPropsId = null;

    public PropsInfoReq() {
    }

    public PropsInfoReq(int emPlatformId, ArrayList<Long> vecPropsId) {
        this.emPlatformId = emPlatformId;
        this.vecPropsId = vecPropsId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.emPlatformId = in.read(this.emPlatformId, 0, false);
        this.vecPropsId = (ArrayList)in.read(cache_vecPropsId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.emPlatformId, 0);
        if (this.vecPropsId != null) {
            out.write(this.vecPropsId, 1);
        }

    }

    static {
        cache_vecPropsId.add(0L);
    }
}
