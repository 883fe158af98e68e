/*
 * Request for one page of the slide-show list: an int page number at tag 0, a passback string at
 * tag 1 and an optional extension map at tag 2.
 */
package com.lordaren.rif.proto_room_feed;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;

import codec.JceReader;
import codec.JceWriter;

public final class GetSlideShowListReq extends JceStruct
{
    public static java.util.Map<java.lang.String, java.lang.String> cache_mapExt;

    public int iPageNum;

    public String strPassback;

    public java.util.Map<java.lang.String, java.lang.String> mapExt;

    public GetSlideShowListReq()
    {
        this.iPageNum = 0;
        this.strPassback = "";
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        // The current iPageNum is passed as the value argument, which is 0 on an instance made by
        // the no-arg constructor.
        this.iPageNum = _jceis.read(this.iPageNum, 0, false);
        this.strPassback = _jceis.readString(1, false);
        this.mapExt = ((java.util.Map<java.lang.String, java.lang.String>) _jceis.read(cache_mapExt, 2, false));
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        // iPageNum is an int and is always written, while the string and map are skipped when
        // null. The no-arg constructor starts strPassback as an empty string, so tag 1 is written
        // by default.
        _jceos.write(this.iPageNum, 0);
        if (null != this.strPassback) {
            _jceos.write(this.strPassback, 1);
        }
        if (null != this.mapExt) {
            _jceos.write(this.mapExt, 2);
        }
    }

    public GetSlideShowListReq(int iPageNum, String strPassback, java.util.Map<java.lang.String, java.lang.String> mapExt)
    {
        this.iPageNum = iPageNum;
        this.strPassback = strPassback;
        this.mapExt = mapExt;
    }

    static {
        cache_mapExt = new HashMap();
        ((HashMap) cache_mapExt).put("", "");
    }
}
