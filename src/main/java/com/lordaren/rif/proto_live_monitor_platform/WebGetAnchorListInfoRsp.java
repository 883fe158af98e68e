/*
 * List response holding a return code, a message, a long total, a list of LiveListItem4Web and a
 * boolean flag, encoded with JCE on tags 0 to 4. readFrom decodes the list at tag 3 against the
 * static cache_vctLiveList template, which holds one default LiveListItem4Web added at class load.
 * writeTo always writes ret, total and isConnected, and writes msg and vctLiveList only when
 * non-null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebGetAnchorListInfoRsp extends JceStruct
{

    /**
     * isConnected defaults to true rather than false. On an instance built here, that true is also
     * the default readFrom passes for tag 4.
     */
    public WebGetAnchorListInfoRsp()
    {
        ret = 0;
        msg = "";
        total = 0L;
        vctLiveList = null;
        isConnected = true;
    }

    public WebGetAnchorListInfoRsp(int ret, String msg, long total, ArrayList<LiveListItem4Web> vctLiveList, boolean isConnected)
    {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
        this.vctLiveList = vctLiveList;
        this.isConnected = isConnected;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        ret = jceinputstream.read(ret, 0, false);
        msg = jceinputstream.readString(1, false);
        total = jceinputstream.read(total, 2, false);
        vctLiveList = (ArrayList)jceinputstream.read(cache_vctLiveList, 3, false);
        isConnected = jceinputstream.read(isConnected, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(ret, 0);
        if(msg != null)
            jceoutputstream.write(msg, 1);
        jceoutputstream.write(total, 2);
        if(vctLiveList != null)
            jceoutputstream.write(vctLiveList, 3);
        jceoutputstream.write(isConnected, 4);
    }

    public int ret;
    public String msg;
    public long total;
    public ArrayList<LiveListItem4Web> vctLiveList;
    public boolean isConnected;
    public static ArrayList<LiveListItem4Web> cache_vctLiveList = new ArrayList<>();

    static 
    {
        LiveListItem4Web liveliststruct4web = new LiveListItem4Web();
        cache_vctLiveList.add(liveliststruct4web);
    }
}
