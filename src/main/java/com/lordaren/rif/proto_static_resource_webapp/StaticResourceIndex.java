/*
 * Names one resource type as an int under tag 0, together with a list of long ids under tag 1.
 * GetStaticResourceListReq nests a list of these. The int is always written; the id list only when
 * it is non-null.
 */
package com.lordaren.rif.proto_static_resource_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StaticResourceIndex extends JceStruct {

    public int vecNeedType = 0;
    public ArrayList<Long> vecIds = null;

    public StaticResourceIndex() {
    }

    public StaticResourceIndex(int vecNeedType, ArrayList<Long> vecIds) {
        this.vecNeedType = vecNeedType;
        this.vecIds = vecIds;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecNeedType = _is.read(vecNeedType, 0, false);
        this.vecIds = (ArrayList<Long>) _is.read(cache_vecIds, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(vecNeedType, 0);
        if (null != this.vecIds) {
            _os.write(this.vecIds, 1);
        }
    }

    public static int cache_vecNeedType;

    /**
     * Sample list holding one id of 0, so the reader decodes the elements of tag 1 as longs.
     */
    public static ArrayList<Long> cache_vecIds = new ArrayList<>();

    static {
        long vicache_vecIds_0 = 0;
        cache_vecIds.add(vicache_vecIds_0);
    }
}
