/*
 * Carries one result string under tag 0 in a tagged binary stream, and writeTo omits it when it is
 * null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudioLiveCheckCallBackReq extends JceStruct
{
    public String resultStr = "";

    public AudioLiveCheckCallBackReq()
    {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.resultStr) {
            jceOutputStream.write(this.resultStr, 0);
        }
    }

    /**
     * Stores the given string as is; passing null means writeTo emits nothing at all.
     */
    public AudioLiveCheckCallBackReq(String resultStr)
    {
        this.resultStr = resultStr;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.resultStr = jceInputStream.readString(0, false);
    }
}
