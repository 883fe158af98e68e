/*
 * Holds two client strings at tags 0 and 1. It is nested at tag 5 of BusinessGameOnMikeNoticeReq,
 * whose static cache_stClientInfo instance serves as its decoding sample.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 客户端请求包头
 */
public final class ClientInfo extends JceStruct
{
    // 命令上的QUA，用户可以不传。
    public String strQua = "";

    // 用户可以放自定义的字段，假设有distributeId, deviceInfo等等
    public String strDeviceInfo = "";

    public ClientInfo() {
    }

    public ClientInfo(String strQua, String strDeviceInfo) {
        this.strQua = strQua;
        this.strDeviceInfo = strDeviceInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strQua = jceInputStream.readString(0, false);
        this.strDeviceInfo = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Either string can be null after the two-argument constructor is given null, and a null
        // field is then left out of the output.
        if (null != this.strQua) {
            jceOutputStream.write(this.strQua, 0);
        }
        if (null != this.strDeviceInfo) {
            jceOutputStream.write(this.strDeviceInfo, 1);
        }
    }
}
