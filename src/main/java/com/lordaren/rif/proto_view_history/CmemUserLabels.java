/*
 * Wraps a list of LiveItem entries under tag 0. The list is written only when it is non-null and
 * is read back through the shared static cache list.
 */
package com.lordaren.rif.proto_view_history;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserLabels extends JceStruct
{
    /**
     * 标签列表
     */
    public ArrayList<LiveItem> vecLiveItems = null;

    public CmemUserLabels()
    {
    }

    public CmemUserLabels(ArrayList<LiveItem> vecLiveItems)
    {
        this.vecLiveItems = vecLiveItems;
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        if (null != vecLiveItems)
        {
            os.write(vecLiveItems, 0);
        }
    }

    /**
     * Static one-element list holding a default LiveItem, built once when the class loads;
     * readFrom hands it to is.read as the template for tag 0.
     */
    public static ArrayList<LiveItem>  cache_vecLiveItems;
    static
    {
        cache_vecLiveItems = new ArrayList<LiveItem>();
        LiveItem item = new LiveItem();
        cache_vecLiveItems.add(item);
    }

    @Override
    public void readFrom(JceInputStream is)
    {
        this.vecLiveItems = (ArrayList<LiveItem>) is.read(cache_vecLiveItems, 0, false);
    }

}
