/*
 * Wraps a map from uid to CommUserInfo at tag 0 as the reply to GetCommUserInfoReq. Decoding
 * depends on the static sample entry, whose CommUserInfo value brings along that class's own
 * sample objects for its nested fields.
 */
package com.lordaren.rif.proto_profile;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCommUserInfoRsp extends JceStruct
{
    public Map<Long, com.lordaren.rif.proto_profile.CommUserInfo> commUserInfoMap = null;

    public GetCommUserInfoRsp()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The unchecked cast trusts that the stream's map matches the Long-to-CommUserInfo sample.
        commUserInfoMap = (Map)jceinputstream.read(cache_commUserInfoMap, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(commUserInfoMap != null)
            jceoutputstream.write(commUserInfoMap, 0);
    }

    public GetCommUserInfoRsp(Map<Long, com.lordaren.rif.proto_profile.CommUserInfo> commUserInfoMap)
    {
        this.commUserInfoMap = commUserInfoMap;
    }

    // Sample map that tells the decoder the key and value types
    public static Map<Long, com.lordaren.rif.proto_profile.CommUserInfo> cache_commUserInfoMap;

    static 
    {
        cache_commUserInfoMap = new HashMap();
        CommUserInfo commuserinfo = new CommUserInfo();
        // A key of 0L and an empty CommUserInfo give the decoder both the key type and the value
        // struct type.
        cache_commUserInfoMap.put(Long.valueOf(0L), commuserinfo);
    }
}
