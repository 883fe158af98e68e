/*
 * Holds a template class id under tag 0 and its name under tag 1 of a JCE stream. readFrom and
 * writeTo must keep these tags paired, and writeTo omits the name when it is null while always
 * writing the id.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TemplateClass extends JceStruct
{
    public long uClassId = 0L;
    public String strClassName = "";

    public TemplateClass()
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

    public TemplateClass(long uClassId, String strClassName)
    {
        this.uClassId = uClassId;
        this.strClassName = strClassName;
    }
}
