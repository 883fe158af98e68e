/*
 * Holds one service-name string, written to and read from tag 0.
 */
package com.lordaren.rif.proto_user_group_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void writeTo(JceOutputStream os)
    {
        // A null name writes nothing, so the encoded struct is empty; the default empty string is
        // still written as tag 0.
        if (null != strThsServiceName)
        {
            os.write(strThsServiceName, 0);
        }
    }

    public UserGroupServiceInfo(String strThsServiceName)
    {
        this.strThsServiceName = strThsServiceName;
    }

    @Override
    public void readFrom(JceInputStream is)
    {
        this.strThsServiceName = is.readString(0, false);
    }

}
