/*
 * Mirrors the start response: a request id on tag 0 and an inner return code on tag 1, both
 * strings written only when non-null.
 */
package com.lordaren.rif.proto_qcloud_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StopMCUCommMixStreamRsp extends JceStruct
{
    //请求的唯一Id
    public String strRequestId = "";

    //接口返回值
    public String strInnerCode = "";
    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are read with the required flag off, in the same order and slots as writeTo.
        this.strRequestId = _is.readString(0, false);
        this.strInnerCode = _is.readString(1, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strRequestId) {
            _os.writeString(this.strRequestId, 0);
        }
        if (null != this.strInnerCode) {
            _os.writeString(this.strInnerCode, 1);
        }
    }


    public StopMCUCommMixStreamRsp()
    {
    }

    public StopMCUCommMixStreamRsp(String strRequestId, String strInnerCode)
    {
        this.strRequestId = strRequestId;
        this.strInnerCode = strInnerCode;
    }



}
