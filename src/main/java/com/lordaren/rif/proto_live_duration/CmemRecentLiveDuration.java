/*
 * Wraps a list of live session records under tag 0. Writing skips a null list, and reading uses a
 * static one-element sample list to type the elements.
 */
package com.lordaren.rif.proto_live_duration;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemRecentLiveDuration extends JceStruct
{
    public ArrayList<CmemLiveDuration> liveInfos = null;
    /**
     * One shared static sample, filled once with an empty record; it is used only as the template
     * passed to the reader for tag 0.
     */
    public static ArrayList<CmemLiveDuration> cache_liveInfos;

    public CmemRecentLiveDuration()
    {
    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.liveInfos) {
            jceOutputStream.write(this.liveInfos, 0);
        }
    }

    public CmemRecentLiveDuration(ArrayList<CmemLiveDuration> liveInfos)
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
        // Unchecked cast that depends on cache_liveInfos being set, which class loading ensures
        // before any instance is built.
        this.liveInfos = (ArrayList<CmemLiveDuration>)jceInputStream.read(cache_liveInfos, 0, false);
    }
}
