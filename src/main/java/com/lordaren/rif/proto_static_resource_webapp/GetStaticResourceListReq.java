/*
 * Request naming the resource types and ids wanted, as a list of StaticResourceIndex entries under
 * tag 0, plus a last-update timestamp under tag 1. Both methods walk tag 0 then tag 1. writeTo
 * leaves out tag 0 when the list is null but always writes the timestamp.
 */
package com.lordaren.rif.proto_static_resource_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetStaticResourceListReq extends JceStruct {

    public ArrayList<StaticResourceIndex> vecNeedTypes = null;
    public long lLastUpdateTs = 0;

    public GetStaticResourceListReq() {
    }

    public GetStaticResourceListReq(ArrayList<StaticResourceIndex> vecNeedTypes, long lLastUpdateTs) {
        this.vecNeedTypes = vecNeedTypes;
        this.lLastUpdateTs = lLastUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecNeedTypes = (ArrayList<StaticResourceIndex>) _is.read(cache_vecNeedTypes, 0, false);
        this.lLastUpdateTs = _is.read(lLastUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list sends no tag 0 at all, while an empty but non-null list is still written.
        if (null != this.vecNeedTypes) {
            _os.write(this.vecNeedTypes, 0);
        }
        _os.write(lLastUpdateTs, 1);
    }

    /**
     * One default StaticResourceIndex serves as the element sample that tag 0 is decoded against.
     * It is created at class load.
     */
    public static ArrayList<StaticResourceIndex> cache_vecNeedTypes = new ArrayList<>();

    static {
        StaticResourceIndex vicache_vecNeedTypes_0 = new StaticResourceIndex();
        cache_vecNeedTypes.add(vicache_vecNeedTypes_0);
    }
}
