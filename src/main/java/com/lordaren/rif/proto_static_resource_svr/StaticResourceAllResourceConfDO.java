/*
 * Bundles a map from integer keys to lists of StaticResourceVO with a long update timestamp,
 * encoded as tags 0 and 1. writeTo always emits the timestamp but drops the map when it is null,
 * so a decoded copy may lack tag 0. readFrom reads both tags in ascending order, decoding the map
 * against a nested static template.
 */
package com.lordaren.rif.proto_static_resource_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_static_resource_webapp.StaticResourceVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StaticResourceAllResourceConfDO extends JceStruct {

    public java.util.Map<Integer, ArrayList<StaticResourceVO>> mapAllResources = null;
    public long lUpdateTs = 0;

    public StaticResourceAllResourceConfDO() {
    }

    public StaticResourceAllResourceConfDO(java.util.Map<Integer, ArrayList<StaticResourceVO>> mapAllResources, long lUpdateTs) {
        this.mapAllResources = mapAllResources;
        this.lUpdateTs = lUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.mapAllResources = (java.util.Map<Integer, ArrayList<StaticResourceVO>>) _is.read(cache_mapAllResources, 0, false);
        this.lUpdateTs = _is.read(lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapAllResources) {
            _os.write(this.mapAllResources, 0);
        }
        // Written even when it is zero, since a primitive long has no null to skip on.
        _os.write(lUpdateTs, 1);
    }

    /**
     * Three-level template: key 0 maps to a one-element list holding a default StaticResourceVO.
     * This gives the reader a sample at the map, list and struct levels.
     */
    public static java.util.Map<Integer, ArrayList<StaticResourceVO>> cache_mapAllResources = new java.util.HashMap<>();

    static {
        int vicache_mapAllResources_0 = 0;
        ArrayList<StaticResourceVO> vicache_mapAllResources_1 = new ArrayList<>();
        StaticResourceVO vicache_mapAllResources_2 = new StaticResourceVO();
        vicache_mapAllResources_1.add(vicache_mapAllResources_2);
        cache_mapAllResources.put(vicache_mapAllResources_0, vicache_mapAllResources_1);
    }
}
