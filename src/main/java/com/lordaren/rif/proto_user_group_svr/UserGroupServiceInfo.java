package com.lordaren.rif.proto_user_group_svr;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Struct with a single string at tag 0; writeTo omits it when null.
 */
public final class UserGroupServiceInfo extends JceStruct
{
    /**
     * ths地址
     */
    public String strThsServiceName = "";

    public UserGroupServiceInfo()
    {
    }

    @Override
    public void writeTo(d_2 os)
    {
        if (null != strThsServiceName)
        {
            os.m(strThsServiceName, 0);
        }
    }

    public UserGroupServiceInfo(String strThsServiceName)
    {
        this.strThsServiceName = strThsServiceName;
    }

    @Override
    public void readFrom(c_2 is)
    {
        // Tag 0 is optional; the result of reading an absent tag is what the reader returns.
        this.strThsServiceName = is.y(0, false);
    }

}
