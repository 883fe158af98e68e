/*
 * Holds four device strings (qua, device info, udid and IP) and moves them to and from a tagged
 * JCE stream. readFrom fills the fields from tags 0 to 3 and writeTo emits them on the same tags.
 * Both methods must keep the same tag per field, or a round trip puts values into the wrong
 * fields.
 */
package com.lordaren.rif.proto_public_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//设备信息
public final class DeviceExtInfo extends JceStruct
{
    //quaInfo
    public String strQua = "";

    //设备信息
    public String strDeviceInfo = "";

    //终端唯一标识码 udid
    public String strUdid = "";

    //设备ip
    public String strDeviceIp = "";
    @Override
    public void readFrom(JceInputStream _is) {
        // Each tag is read with the required flag off, so none of tags 0 to 3 is demanded by this
        // method.
        this.strQua = _is.readString(0, false);
        this.strDeviceInfo = _is.readString(1, false);
        this.strUdid = _is.readString(2, false);
        this.strDeviceIp = _is.readString(3, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        // A null field is skipped and its tag left out. The default empty string is not null, so
        // it is still written.
        if (null != this.strQua) {
            _os.writeString(this.strQua, 0);
        }
        if (null != this.strDeviceInfo) {
            _os.writeString(this.strDeviceInfo, 1);
        }
        if (null != this.strUdid) {
            _os.writeString(this.strUdid, 2);
        }
        if (null != this.strDeviceIp) {
            _os.writeString(this.strDeviceIp, 3);
        }
    }


    public DeviceExtInfo()
    {
    }

    /**
     * Arguments are stored as given, including null, which writeTo later omits.
     */
    public DeviceExtInfo(String strQua, String strDeviceInfo, String strUdid, String strDeviceIp)
    {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
        this.strUdid = strUdid;
        this.strDeviceIp = strDeviceIp;
    }



}
