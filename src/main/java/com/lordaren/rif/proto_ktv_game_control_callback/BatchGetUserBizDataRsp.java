/*
 * Wraps a map from string keys to BizUserInfo at JCE tag 0, decoded and encoded by readFrom and
 * writeTo. The map is decoded against a static one-entry template whose value is a BizUserInfo, so
 * each decoded value is handled with BizUserInfo's own encoding.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetUserBizDataRsp extends JceStruct {
    public static Map<String, BizUserInfo> cache_mapUserInfo = new HashMap();
    public Map<String, BizUserInfo> mapUserInfo = null;
    public BatchGetUserBizDataRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUserInfo = (Map) jceInputStream.read(cache_mapUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, BizUserInfo> mapUserInfo = this.mapUserInfo;
        // With a null map, tag 0 is left out of the encoding.
        if (mapUserInfo != null) {
            jceOutputStream.write(mapUserInfo, 0);
        }
    }

    static {
        // The sample entry tells the map read its key and value types, and building it sets up
        // BizUserInfo's own static template as well.
        cache_mapUserInfo.put("", new BizUserInfo());
    }

    public BatchGetUserBizDataRsp(Map<String, BizUserInfo> mapUserInfo) {
        this.mapUserInfo = mapUserInfo;
    }
}
