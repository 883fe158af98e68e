/*
 * Two strings at JCE tags 0 and 1, encoded and decoded in the same order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyRoomDataMsg extends JceStruct
{
    public String strContent;
    public String strPrompt;
    /**
     * Both strings start empty rather than null, so writing a fresh instance still emits both
     * tags.
     */
    public ModifyRoomDataMsg()
    {
        this.strContent = "";
        this.strPrompt = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strContent = jceInputStream.readString(0, false);
        this.strPrompt = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A string set to null is skipped, so the reader sees only the other tag.
        if (this.strContent != null)
        {
            jceOutputStream.write(this.strContent, 0);
        }
        if (this.strPrompt != null)
        {
            jceOutputStream.write(this.strPrompt, 1);
        }
    }

    public ModifyRoomDataMsg(String strContent, String strPrompt)
    {
        this.strContent = strContent;
        this.strPrompt = strPrompt;
    }
}
