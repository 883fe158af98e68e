/*
 * Returns a map from long ids to PropsDO at tag 0, decoded against the shared static sample map
 * and written only when non-null. A response whose map is null therefore encodes no fields at all.
 */
package com.lordaren.rif.proto_props_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_props_comm.PropsDO;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsInfoRsp extends JceStruct {
    public static Map<Long, PropsDO> cache_mapPropsInfo = new HashMap<>();
    public Map<Long, PropsDO> mapPropsInfo = null;

    public PropsInfoRsp() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.mapPropsInfo = (Map)in.read(cache_mapPropsInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.mapPropsInfo != null) {
            out.write(this.mapPropsInfo, 0);
        }

    }

    public PropsInfoRsp(Map<Long, PropsDO> mapPropsInfo) {
        this.mapPropsInfo = mapPropsInfo;
    }

    static {
        // Key 0 with a fresh PropsDO is the template entry that supplies the Long and PropsDO
        // types.
        Long key = 0L;
        PropsDO props = new PropsDO();
        cache_mapPropsInfo.put(key, props);
    }
}
