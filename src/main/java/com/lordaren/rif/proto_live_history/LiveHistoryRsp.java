/*
 * Response carrying a list of live items, a has-more flag, a pass-back string and a string map
 * under tags 0 to 3. Reading relies on two static samples built once at class load. Writing skips
 * any null reference field, while the flag is always sent.
 */
package com.lordaren.rif.proto_live_history;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveHistoryRsp extends JceStruct
{
    public ArrayList<LiveItem> vecLiveHistory = null;
    /**
     * Defaults to true, and readFrom passes this value as the fallback, so a stream without tag 1
     * decodes as true on a freshly built object.
     */
    public boolean bHasMore = true;    
    public String strPassBack = "";    
    public Map<String, String> mapExt = null;
    /**
     * Shared static samples, one item in the list and one placeholder entry in the map, handed to
     * the reader to type the elements of tags 0 and 3.
     */
    public static ArrayList<LiveItem> cache_vecLiveHistory;
    public static Map<String, String> cache_mapExt;

    public LiveHistoryRsp()
    {
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.vecLiveHistory) {
            jceOutputStream.write(this.vecLiveHistory, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack, 2);
        }
        if (null != this.mapExt) {
            jceOutputStream.write(this.mapExt, 3);
        }
    }

    public LiveHistoryRsp(ArrayList<LiveItem> vecLiveHistory, boolean bHasMore, String strPassBack, Map<String, String> mapExt)
    {
        this.vecLiveHistory = vecLiveHistory;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.mapExt = mapExt;
    }

    static {
        cache_vecLiveHistory = new ArrayList<>();
        LiveItem liveItem = new LiveItem();
        cache_vecLiveHistory.add(liveItem);
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Both container reads are unchecked casts that depend on the samples set by the static
        // block, which runs before any instance exists.
        this.vecLiveHistory = (ArrayList<LiveItem>)jceInputStream.read(cache_vecLiveHistory, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        this.strPassBack = jceInputStream.readString(2, false);
        this.mapExt = (Map<String, String>)jceInputStream.read(cache_mapExt, 3, false);
    }
}
