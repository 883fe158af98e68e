/*
 * Holds a user-info response: a map from long id to UserInfo, sent under tag 0 and left out
 * entirely when null.
 */
package com.lordaren.rif.proto_core_profile;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBusinessUserInfoRsp extends JceStruct
{
    public static Map<Long, UserInfo> cache_mapUserInfos;
    public Map<Long, UserInfo> mapUserInfos;

    public GetBusinessUserInfoRsp() {
        this.mapUserInfos = null;
    }

    public GetBusinessUserInfoRsp(final Map<Long, UserInfo> mapUserInfos) {
        this.mapUserInfos = mapUserInfos;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.mapUserInfos != null) {
            jceOutputStream.write(this.mapUserInfos, 0);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The sample map with one 0L to default UserInfo entry tells the reader which key and
        // value types to decode into, since the cast alone carries no runtime type.
        this.mapUserInfos = (Map<Long, UserInfo>)jceInputStream.read(GetBusinessUserInfoRsp.cache_mapUserInfos, 0, false);
    }
    
    static {
        GetBusinessUserInfoRsp.cache_mapUserInfos = new HashMap<Long, UserInfo>();
        GetBusinessUserInfoRsp.cache_mapUserInfos.put(0L, new UserInfo());
    }
}
