/*
 * Carries a list of LiveItem entries, a has-more flag, a pass-through string, a string map and a
 * count as tags 0 to 4. writeTo omits the list, the string and the map when they are null, but
 * always writes the boolean and the long. readFrom reads each tag back, using the two static cache
 * objects as templates for the list tag and the map tag.
 */
package com.lordaren.rif.proto_view_history;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveHistoryRsp extends JceStruct
{
    /**
     * 直播历史列表
     */
    public ArrayList<LiveItem> vecLiveHistory = null;
    
    /**
     * 是否还有更多
     */
    public boolean bHasMore = true;
    
    /**
     * 透传字段
     */
    public String strPassBack = "";
    
    /**
     * 扩展字段
     */
    public Map<String, String> mapExt = null;
    
    /**
     * 请求个数
     */
    public long uSize = 0;

    public LiveHistoryRsp()
    {
    }

    public LiveHistoryRsp(ArrayList<LiveItem> vecLiveHistory, boolean bHasMore, String strPassBack, Map<String, String> mapExt, long uSize)
    {
        this.vecLiveHistory = vecLiveHistory;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.mapExt = mapExt;
        this.uSize = uSize;
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        if (null != vecLiveHistory)
        {
            os.write(vecLiveHistory, 0);
        }
        os.write(bHasMore, 1);
        if (null != strPassBack)
        {
            os.write(strPassBack, 2);
        }
        if (null != mapExt)
        {
            os.write(mapExt, 3);
        }
        os.write(uSize, 4);
    }

    /**
     * Template list holding one default LiveItem, built once at class load and given to is.read
     * for tag 0.
     */
    public static ArrayList<LiveItem>  cache_vecLiveHistory;
    static
    {
        cache_vecLiveHistory = new ArrayList<LiveItem>();
        LiveItem item = new LiveItem();
        cache_vecLiveHistory.add(item);
    }
    /**
     * Template map with a single empty-string key and value, given to is.read for tag 3.
     */
    public static  Map<String, String>  cache_mapExt;
    static
    {
        cache_mapExt = new HashMap<String, String>();
        cache_mapExt.put("", "");
    }

    @Override
    public void readFrom(JceInputStream is)
    {
        this.vecLiveHistory = (ArrayList<LiveItem>) is.read(cache_vecLiveHistory, 0, false);

        // The current bHasMore, true on a new instance, is passed to is.read with tag 1.
        this.bHasMore = is.read(this.bHasMore, 1, false);

        this.strPassBack = is.readString(2, false);

        this.mapExt = (Map<String, String>) is.read(cache_mapExt, 3, false);

        // uSize goes through the long overload at tag 4, matching the long written last in
        // writeTo.
        this.uSize = is.read(this.uSize, 4, false);
    }

}
