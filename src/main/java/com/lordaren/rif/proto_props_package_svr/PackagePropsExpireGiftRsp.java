/*
 * Holds one int, iResult, as JCE tag 0. writeTo writes it unconditionally, and readFrom reads it
 * back with the current field value as the default.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsExpireGiftRsp extends JceStruct
{

    public int iResult;

    public PackagePropsExpireGiftRsp()
    {
        iResult = 0;
    }

    public PackagePropsExpireGiftRsp(int iResult)
    {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        iResult = jceinputstream.read(iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iResult, 0);
    }

}
