/*
 * Holds two long mix controls, a render mode on tag 0 and an allow-copy value on tag 1. Both are
 * always written, so zero defaults are sent rather than omitted.
 */
package com.lordaren.rif.proto_qcloud_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MixStreamControlParams extends JceStruct
{
    //渲染模式
    public long llRenderMode = 0L;

    //是否允许复制
    public long llAllowCopy = 0L;
    @Override
    public void readFrom(JceInputStream _is) {
        this.llRenderMode = _is.read(llRenderMode, 0, false);
        // Allow-copy is read as a long, not a boolean, so it carries whatever number the stream
        // holds.
        this.llAllowCopy = _is.read(llAllowCopy, 1, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.llRenderMode, 0);
        _os.write(this.llAllowCopy, 1);
    }


    public MixStreamControlParams()
    {
    }

    public MixStreamControlParams(long llRenderMode, long llAllowCopy)
    {
        this.llRenderMode = llRenderMode;
        this.llAllowCopy = llAllowCopy;
    }



}
