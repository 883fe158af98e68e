/*
 * Wraps one string under wire tag 0. writeTo omits it when it is null, and readFrom reads it back
 * by the same tag.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BlindConsumeDpInfo extends JceStruct {
    public String strDpInfo;

    public BlindConsumeDpInfo()
    {
        // Defaulting to an empty string rather than null means a default instance still writes tag
        // 0.
        this.strDpInfo = "";
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.strDpInfo != null)
            outputStream.write(this.strDpInfo, 0);
    }

    public BlindConsumeDpInfo(String strDpInfo)
    {
        this.strDpInfo = strDpInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strDpInfo = inputStream.readString(0, false);
    }
}
