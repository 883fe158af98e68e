/*
 * Pairs two longs, lSeq at tag 0 and iTime at tag 1. Both are always written, and both are read by
 * passing their current value as the reader's value argument, which is 0 on a fresh instance.
 */
package com.lordaren.rif.proto_room_im;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class PassbackItem extends JceStruct
{
    public long lSeq;

    public long iTime;

    public PassbackItem()
    {
        this.lSeq = 0;
        this.iTime = 0;
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        this.lSeq = _jceis.read(this.lSeq, 0, false);
        this.iTime = _jceis.read(this.iTime, 1, false);
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        _jceos.write(this.lSeq, 0);
        _jceos.write(this.iTime, 1);
    }

    public PassbackItem(long lSeq, long iTime)
    {
        this.lSeq = lSeq;
        this.iTime = iTime;
    }
}
