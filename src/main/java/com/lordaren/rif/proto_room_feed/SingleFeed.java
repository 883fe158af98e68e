/*
 * One feed entry: an int type id at tag 0 and a byte array at tag 1 that this class reads and
 * writes as raw bytes without looking inside.
 */
package com.lordaren.rif.proto_room_feed;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class SingleFeed extends JceStruct
{
    public static int cache_emFeedTypeId;

    public int emFeedTypeId;

    public static byte[] cache_cellInfo;

    public byte[] cellInfo;

    public SingleFeed()
    {
        this.emFeedTypeId = 0;
        this.cellInfo = null;
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        this.emFeedTypeId = _jceis.read(this.emFeedTypeId, 0, false);
        this.cellInfo = _jceis.read(cache_cellInfo, 1, false);
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        _jceos.write(this.emFeedTypeId, 0);
        // A null cellInfo, which the no-arg constructor sets, leaves tag 1 out, while emFeedTypeId
        // is always written.
        if (null != this.cellInfo) {
            _jceos.write(this.cellInfo, 1);
        }
    }

    public SingleFeed(int emFeedTypeId, byte[] cellInfo)
    {
        this.emFeedTypeId = emFeedTypeId;
        this.cellInfo = cellInfo;
    }

    static {
        // This one-byte array is only the sample value passed for tag 1. It is never stored in
        // cellInfo.
        byte[] bytes = new byte[1];
        bytes[0] = 0;
        cache_cellInfo = bytes;
    }
}
