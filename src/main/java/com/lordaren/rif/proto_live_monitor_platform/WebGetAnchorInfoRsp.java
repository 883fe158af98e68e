/*
 * Response struct combining a return code and message with a BlockInfo, a LiveListItem4Web and a
 * list of PunishInfo, encoded with JCE on tags 0 to 4. readFrom decodes each nested value by
 * passing a static template (cache_block, cache_liveInfo or cache_historyPunishInfo) and casts the
 * result to the field's type. writeTo always writes ret but leaves out any of the other four
 * fields that is null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebGetAnchorInfoRsp extends JceStruct
{

    /**
     * The three nested fields start null, so a default instance writes only tags 0 and 1.
     */
    public WebGetAnchorInfoRsp()
    {
        ret = 0;
        msg = "";
        block = null;
        liveInfo = null;
        historyPunishInfo = null;
    }

    public WebGetAnchorInfoRsp(int ret, String msg, BlockInfo block, LiveListItem4Web liveInfo, ArrayList<PunishInfo> historyPunishInfo)
    {
        this.ret = ret;
        this.msg = msg;
        this.block = block;
        this.liveInfo = liveInfo;
        this.historyPunishInfo = historyPunishInfo;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        ret = jceinputstream.read(ret, 0, false);
        msg = jceinputstream.readString(1, false);
        block = (BlockInfo)jceinputstream.read(cache_block, 2, false);
        liveInfo = (LiveListItem4Web)jceinputstream.read(cache_liveInfo, 3, false);
        historyPunishInfo = (ArrayList)jceinputstream.read(cache_historyPunishInfo, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(ret, 0);
        if(msg != null)
            jceoutputstream.write(msg, 1);
        if(block != null)
            jceoutputstream.write(block, 2);
        if(liveInfo != null)
            jceoutputstream.write(liveInfo, 3);
        if(historyPunishInfo != null)
            jceoutputstream.write(historyPunishInfo, 4);
    }

    public int ret;
    public String msg;
    public BlockInfo block;
    public LiveListItem4Web liveInfo;
    public ArrayList<PunishInfo> historyPunishInfo;
    public static BlockInfo cache_block = new BlockInfo();
    public static LiveListItem4Web cache_liveInfo = new LiveListItem4Web();
    public static ArrayList<PunishInfo> cache_historyPunishInfo = new ArrayList<>();

    /**
     * The template list gets one default PunishInfo, added once at class load. These static
     * templates are shared by every instance.
     */
    static 
    {
        PunishInfo punishinfo = new PunishInfo();
        cache_historyPunishInfo.add(punishinfo);
    }
}
