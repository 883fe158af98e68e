/*
 * Wraps a list of live session records under tag 0 for binary encoding. The list is written only
 * when it is non-null, and it is decoded with the help of a shared sample list.
 */
package com.lordaren.rif.proto_live_duration;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemLiveMonthDuration extends JceStruct
{
    public ArrayList<CmemLiveDuration> liveInfos = null;
    /**
     * Static and shared by every instance. It is built once below with a single empty record, and
     * that record tells the reader the element type of the list at tag 0.
     */
    public static ArrayList<CmemLiveDuration> cache_liveInfos;

    public CmemLiveMonthDuration()
    {
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.liveInfos) {
            jceOutputStream.write(this.liveInfos, 0);
        }
    }

    public CmemLiveMonthDuration(ArrayList<CmemLiveDuration> liveInfos)
    {
        this.liveInfos = liveInfos;
    }

    static {
        cache_liveInfos = new ArrayList<>();
        CmemLiveDuration liveDuration = new CmemLiveDuration();
        cache_liveInfos.add(liveDuration);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Unchecked cast; the decoded list is typed after the sample in cache_liveInfos, which the
        // static block sets at class load.
        this.liveInfos = (ArrayList<CmemLiveDuration>)jceInputStream.read(cache_liveInfos, 0, false);
    }
}
