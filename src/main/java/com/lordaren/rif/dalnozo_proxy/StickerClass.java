/*
 * Pairs a numeric class id with a class name and moves both to and from a JCE stream under tags 0
 * and 1. The id is always written, and the name only when it is not null.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StickerClass extends JceStruct
{
    public long uClassId = 0L;
    public String strClassName = "";

    public StickerClass()
    {

    }

    @Override
    public void readFrom(JceInputStream bs)
    {
        this.uClassId = bs.read(this.uClassId, 0, false);
        this.strClassName = bs.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(this.uClassId, 0);
        if (this.strClassName != null)
        {
            os.write(this.strClassName, 1);
        }
    }

    public StickerClass(long uClassId, String strClassName)
    {
        this.uClassId = uClassId;
        this.strClassName = strClassName;
    }
}
