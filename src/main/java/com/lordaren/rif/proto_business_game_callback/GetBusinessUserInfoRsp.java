/*
 * Carries a map from string keys to BusinessUserInfo structs at tag 0; the map is written only
 * when it is non-null and is read back from the same tag.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBusinessUserInfoRsp extends JceStruct {
    public Map<String, BusinessUserInfo> mapUserInfo = null;

    public GetBusinessUserInfoRsp() {
    }

    public GetBusinessUserInfoRsp(Map<String, BusinessUserInfo> mapUserInfo) {
        this.mapUserInfo = mapUserInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked; the key and value types come from the sample entry in
        // cache_mapUserInfo.
        this.mapUserInfo = (Map<String, BusinessUserInfo>) jceInputStream.read(cache_mapUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.mapUserInfo) {
            jceOutputStream.write(this.mapUserInfo, 0);
        }
    }

    public static Map<String, BusinessUserInfo> cache_mapUserInfo = new HashMap<String, BusinessUserInfo>();

    static {
        // The sample value is a default BusinessUserInfo, which tells the reader to decode each
        // map value as that struct.
        BusinessUserInfo info = new BusinessUserInfo();
        cache_mapUserInfo.put("", info);
    }
}
