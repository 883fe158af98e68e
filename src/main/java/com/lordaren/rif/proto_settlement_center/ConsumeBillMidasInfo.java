/*
 * Carries a single string under wire tag 0. writeTo writes it unless it is null, and readFrom
 * reads it back from the same tag.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConsumeBillMidasInfo extends JceStruct {
    public String strNotifyStr;

    public ConsumeBillMidasInfo()
    {
        this.strNotifyStr = "";
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Only a null passed through the one-argument constructor, or assigned later, makes tag 0
        // missing.
        if (this.strNotifyStr != null)
            outputStream.write(this.strNotifyStr, 0);
    }

    public ConsumeBillMidasInfo(String strNotifyStr)
    {
        this.strNotifyStr = strNotifyStr;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strNotifyStr = inputStream.readString(0, false);
    }
}
