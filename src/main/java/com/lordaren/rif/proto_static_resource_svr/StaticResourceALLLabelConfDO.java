/*
 * Holds a map from long label ids to strings and moves it through the Jce stream codec as tag 0.
 * writeTo omits the tag entirely when the map is null. readFrom decodes tag 0 against the static
 * sample map below.
 */
package com.lordaren.rif.proto_static_resource_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StaticResourceALLLabelConfDO extends JceStruct {

    public java.util.Map<Long, String> mapLabelUrl = null;

    public StaticResourceALLLabelConfDO() {
    }

    public StaticResourceALLLabelConfDO(java.util.Map<Long, String> mapLabelUrl) {
        this.mapLabelUrl = mapLabelUrl;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.mapLabelUrl = (java.util.Map<Long, String>) _is.read(cache_mapLabelUrl, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapLabelUrl) {
            _os.write(this.mapLabelUrl, 0);
        }
    }

    /**
     * Sample holding one long-to-string entry, which gives the reader the key and value types of
     * tag 0. It is shared by every instance.
     */
    public static java.util.Map<Long, String> cache_mapLabelUrl = new java.util.HashMap<>();

    static {
        long vicache_mapLabelUrl_0 = 0L;
        String vicache_mapLabelUrl_1 = "";
        cache_mapLabelUrl.put(vicache_mapLabelUrl_0, vicache_mapLabelUrl_1);
    }
}
