/*
 * Holds two long timestamps, registration at tag 0 and last update at tag 1, and writes both on
 * every call because neither can be null.
 */
package com.lordaren.rif.proto_profile;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EditInfo extends JceStruct
{
    public long lRegisterTs = 0L;
    public long lUpdateTs = 0L;

    public EditInfo()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        lRegisterTs = jceinputstream.read(lRegisterTs, 0, false);
        lUpdateTs = jceinputstream.read(lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(lRegisterTs, 0);
        jceoutputstream.write(lUpdateTs, 1);
    }

    public EditInfo(long lRegisterTs, long lUpdateTs)
    {
        this.lRegisterTs = lRegisterTs;
        this.lUpdateTs = lUpdateTs;
    }
}
