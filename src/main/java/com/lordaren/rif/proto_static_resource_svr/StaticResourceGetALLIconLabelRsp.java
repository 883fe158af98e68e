/*
 * Response form of the label map, with long keys and string values under tag 0: the same tag and
 * types as StaticResourceALLLabelConfDO. writeTo skips the tag when the map is null, and readFrom
 * decodes it against the static sample below.
 */
package com.lordaren.rif.proto_static_resource_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StaticResourceGetALLIconLabelRsp extends JceStruct {

    public java.util.Map<Long, String> mapLabelUrl = null;

    public StaticResourceGetALLIconLabelRsp() {
    }

    public StaticResourceGetALLIconLabelRsp(java.util.Map<Long, String> mapLabelUrl) {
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
     * Sample with one long-to-string entry, separate from StaticResourceALLLabelConfDO's identical
     * one. It sets the key and value types for decoding tag 0.
     */
    public static java.util.Map<Long, String> cache_mapLabelUrl = new java.util.HashMap<>();

    static {
        long vicache_mapLabelUrl_0 = 0L;
        String vicache_mapLabelUrl_1 = "";
        cache_mapLabelUrl.put(vicache_mapLabelUrl_0, vicache_mapLabelUrl_1);
    }
}
