/*
 * Response pairing a list of StaticResourceVO on tag 0 with a last-update timestamp on tag 1, the
 * same tag the request uses for its timestamp. A null list is not written. The timestamp, being a
 * primitive, is written every time, zero included.
 */
package com.lordaren.rif.proto_static_resource_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetStaticResourceListRsp extends JceStruct {

    public ArrayList<StaticResourceVO> vecResources = null;
    public long lLastUpdateTs = 0;

    public GetStaticResourceListRsp() {
    }

    public GetStaticResourceListRsp(ArrayList<StaticResourceVO> vecResources, long lLastUpdateTs) {
        this.vecResources = vecResources;
        this.lLastUpdateTs = lLastUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecResources = (ArrayList<StaticResourceVO>) _is.read(cache_vecResources, 0, false);
        this.lLastUpdateTs = _is.read(lLastUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vecResources) {
            _os.write(this.vecResources, 0);
        }
        _os.write(lLastUpdateTs, 1);
    }

    /**
     * Element sample for tag 0, a single default StaticResourceVO. It is created when the class
     * loads, before any readFrom can run.
     */
    public static ArrayList<StaticResourceVO> cache_vecResources = new ArrayList<>();

    static {
        StaticResourceVO vicache_vecResources_0 = new StaticResourceVO();
        cache_vecResources.add(vicache_vecResources_0);
    }
}
