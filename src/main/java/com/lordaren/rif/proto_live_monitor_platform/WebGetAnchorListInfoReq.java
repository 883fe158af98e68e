/*
 * Paged list request of seven ints and two strings, encoded with JCE on tags 0 to 8 in declaration
 * order. writeTo always emits the seven ints and skips tailId or content only when null. readFrom
 * reads every tag as optional, passing each int's current value as its default.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebGetAnchorListInfoReq extends JceStruct
{

    /**
     * liveType and anchorType default to -1 while the other ints default to 0, so a default
     * instance sends -1 on tags 7 and 8. Because readFrom passes the current value as the default,
     * a stream lacking those tags leaves them at -1 on an instance built here.
     */
    public WebGetAnchorListInfoReq()
    {
        type = 0;
        appid = 0;
        sort = 0;
        pageCount = 0;
        pageNum = 0;
        tailId = "";
        content = "";
        liveType = -1;
        anchorType = -1;
    }

    public WebGetAnchorListInfoReq(int type, int appid, int sort, int pageCount, int pageNum, String tailId, String content, int liveType, 
            int anchorType)
    {
        this.type = type;
        this.appid = appid;
        this.sort = sort;
        this.pageCount = pageCount;
        this.pageNum = pageNum;
        this.tailId = tailId;
        this.content = content;
        this.liveType = liveType;
        this.anchorType = anchorType;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        type = jceinputstream.read(type, 0, false);
        appid = jceinputstream.read(appid, 1, false);
        sort = jceinputstream.read(sort, 2, false);
        pageCount = jceinputstream.read(pageCount, 3, false);
        pageNum = jceinputstream.read(pageNum, 4, false);
        tailId = jceinputstream.readString(5, false);
        content = jceinputstream.readString(6, false);
        liveType = jceinputstream.read(liveType, 7, false);
        anchorType = jceinputstream.read(anchorType, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(type, 0);
        jceoutputstream.write(appid, 1);
        jceoutputstream.write(sort, 2);
        jceoutputstream.write(pageCount, 3);
        jceoutputstream.write(pageNum, 4);
        if(tailId != null)
            jceoutputstream.write(tailId, 5);
        if(content != null)
            jceoutputstream.write(content, 6);
        jceoutputstream.write(liveType, 7);
        jceoutputstream.write(anchorType, 8);
    }

    public int type;
    public int appid;
    public int sort;
    public int pageCount;
    public int pageNum;
    public String tailId;
    public String content;
    public int liveType;
    public int anchorType;
}
