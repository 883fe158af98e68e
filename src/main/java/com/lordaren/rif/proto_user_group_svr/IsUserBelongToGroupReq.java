/*
 * Carries a user id and an optional string-to-string map. writeTo writes them as tag 0 and tag 1,
 * and readFrom reads them back from the same tags.
 */
package com.lordaren.rif.proto_user_group_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IsUserBelongToGroupReq extends JceStruct
{
    /**
     * 用户id
     */
    public long lUid = 0;
    
    /**
     * 扩展字段
     */
    public Map<String, String> mapExt = null;

    public IsUserBelongToGroupReq()
    {
    }

    public IsUserBelongToGroupReq(long lUid, Map<String, String> mapExt)
    {
        this.lUid = lUid;
        this.mapExt = mapExt;
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(lUid, 0);
        // When mapExt is null, tag 1 is not written at all; lUid at tag 0 always is.
        if (null != mapExt)
        {
            os.write(mapExt, 1);
        }
    }

    /**
     * Shared static map with one empty-string key and value, filled once in the static block below
     * and passed to is.read in readFrom as the template for tag 1.
     */
    public static Map<java.lang.String, java.lang.String>  cache_mapExt;
    static
    {
        cache_mapExt = new HashMap<String, String>();
        cache_mapExt.put("", "");
    }

    @Override
    public void readFrom(JceInputStream is)
    {
        this.lUid = is.read(this.lUid, 0, false);

        this.mapExt = (Map<java.lang.String, java.lang.String>) is.read(cache_mapExt, 1, false);
    }

}
