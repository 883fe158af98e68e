/*
 * Minimal response holding an int return code on tag 0 and a message on tag 1, read from and
 * written to JCE. writeTo always writes ret and writes msg only when it is non-null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebLivePunishRsp extends JceStruct
{

    public WebLivePunishRsp()
    {
        ret = 0;
        msg = "";
    }

    public WebLivePunishRsp(int ret, String msg)
    {
        this.ret = ret;
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        ret = jceinputstream.read(ret, 0, false);
        msg = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(ret, 0);
        if(msg != null)
            jceoutputstream.write(msg, 1);
    }

    public int ret;
    public String msg;
}
