/*
 * Asks to stop a mix by carrying only the management parameters on tag 0; writeTo omits the tag
 * when that struct is null.
 */
package com.lordaren.rif.proto_qcloud_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StopMCUCommMixStreamReq extends JceStruct
{
    //基本信息
    public ManageMixStreamParam stManageParam = null;
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stManageParam) {
            _os.write(this.stManageParam, 0);
        }
    }


    public StopMCUCommMixStreamReq()
    {
    }

    public StopMCUCommMixStreamReq(ManageMixStreamParam stManageParam)
    {
        this.stManageParam = stManageParam;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The static cache below is the read template. It is set when the class initialises,
        // before any instance exists, so declaring it after this method is fine.
        this.stManageParam = (ManageMixStreamParam) _is.read(cache_stManageParam, 0, false);
    }


    public static ManageMixStreamParam cache_stManageParam = new ManageMixStreamParam();
}
