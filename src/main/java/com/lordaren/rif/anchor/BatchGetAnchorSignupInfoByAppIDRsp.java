/*
 * Maps each uin to a full GetAnchorSignupInfoByAppIDRsp, so encoding the map at tag 0 nests one
 * struct per entry. readFrom passes the sample map below to read for that tag.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorSignupInfoByAppIDRsp extends JceStruct {

    public Map<Long, GetAnchorSignupInfoByAppIDRsp> uin2AnchorInfoMap = null;

    public BatchGetAnchorSignupInfoByAppIDRsp() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (uin2AnchorInfoMap != null) {
            outputStream.write(uin2AnchorInfoMap, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        uin2AnchorInfoMap = (Map)inputStream.read(cache_uin2AnchorInfoMap, 0, false);
    }

    public BatchGetAnchorSignupInfoByAppIDRsp(Map<Long, GetAnchorSignupInfoByAppIDRsp> uin2AnchorInfoMap) {
        this.uin2AnchorInfoMap = uin2AnchorInfoMap;
    }
    
    public static Map<Long, GetAnchorSignupInfoByAppIDRsp> cache_uin2AnchorInfoMap;
    
    static {
        // Runs once when the class loads and builds a sample map with a single entry, key 0 paired
        // with a default GetAnchorSignupInfoByAppIDRsp, which also initializes that class.
        cache_uin2AnchorInfoMap = new HashMap<Long, GetAnchorSignupInfoByAppIDRsp>();
        final Long key = 0L;
        final GetAnchorSignupInfoByAppIDRsp value = new GetAnchorSignupInfoByAppIDRsp();
        BatchGetAnchorSignupInfoByAppIDRsp.cache_uin2AnchorInfoMap.put(key, value);
    }
}
