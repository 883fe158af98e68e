/*
 * Wraps a single int, iVip, that readFrom and writeTo move under tag 0 of a JCE stream; writeTo
 * always emits it, since a primitive cannot be null.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RevenueRequire extends JceStruct
{
    public int iVip = 0;

    public RevenueRequire()
    {

    }

    @Override
    public void readFrom(JceInputStream bs)
    {
        this.iVip = bs.read(this.iVip, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(this.iVip, 0);
    }

    public RevenueRequire(int iVip)
    {
        this.iVip = iVip;
    }
}
