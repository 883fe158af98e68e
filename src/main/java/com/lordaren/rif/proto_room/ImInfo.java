/*
 * Holds a pair of strings, a group id at tag 0 and strKgImCmd at tag 1, with JCE encode and
 * decode.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ImInfo extends JceStruct
{
    public String strGroupId;
    public String strKgImCmd;

    public ImInfo()
    {
        // Both strings default to empty, so a default instance writes both tags.
        strGroupId = "";
        strKgImCmd = "";
    }

    public ImInfo(String strGroupId, String strKgImCmd)
    {
        this.strGroupId = strGroupId;
        this.strKgImCmd = strKgImCmd;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        strGroupId = jceinputstream.readString(0, false);
        strKgImCmd = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Each field is checked for null separately, so a null in one drops only its own tag.
        if(strGroupId != null)
        {
            jceoutputstream.write(strGroupId, 0);
        }
        if(strKgImCmd != null)
        {
            jceoutputstream.write(strKgImCmd, 1);
        }
    }
}
