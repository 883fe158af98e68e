/*
 * Holds an int code under tag 0 and a message string under tag 1, read and written in that order.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudioLiveCheckCallBackRsp extends JceStruct
{
    public int ret = 0;    
    public String msg = "";

    public AudioLiveCheckCallBackRsp()
    {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // ret keeps its current value when tag 0 is absent, because that value is passed as the
        // fallback.
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.msg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.ret, 0);
        // A null msg is left out, so the stream then holds only tag 0.
        if (null != this.msg) {
            jceOutputStream.write(this.msg, 1);
        }
    }

    public AudioLiveCheckCallBackRsp(int ret, String msg)
    {
        this.ret = ret;
        this.msg = msg;
    }
}
