/*
 * Response struct with iErrCode, strErrMsg and a nested PkgUsePropCommData at JCE tags 0, 1 and 2.
 * Both readFrom and writeTo follow that order. iErrCode is always written, and the string and
 * nested struct only when non-null.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//礼物到账，返回

public final class PackageGiftPropsBatchAddRsp extends JceStruct
{

    public int iErrCode;
    public String strErrMsg;
    public PkgUsePropCommData commData;

    public PackageGiftPropsBatchAddRsp()
    {
        iErrCode = 0;
        strErrMsg = "";
        commData = null;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        iErrCode = jceinputstream.read(iErrCode, 0, false);
        strErrMsg = jceinputstream.readString(1, false);
        // Decoding the nested struct uses cache_commData, created once in the static block, as its
        // template. That single static object is shared by every instance.
        commData = (PkgUsePropCommData)jceinputstream.read(cache_commData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iErrCode, 0);
        if(strErrMsg != null)
            jceoutputstream.write(strErrMsg, 1);
        if(commData != null)
            jceoutputstream.write(commData, 2);
    }

    public PackageGiftPropsBatchAddRsp(int iErrCode, String strErrMsg, PkgUsePropCommData commData)
    {
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.commData = null;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.commData = commData;
    }

    public static PkgUsePropCommData cache_commData;
    static
    {
        cache_commData = new PkgUsePropCommData();
    }
}
