/*
 * Holds one long state mask, written and read as tag 0; with no string or container fields,
 * nothing is ever skipped on output.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetStateRsp extends JceStruct {
    public long lStateMask = 0L;

    public SetStateRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.lStateMask = jceinputstream.read(this.lStateMask, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.lStateMask, 0);
    }

    public SetStateRsp(long lStateMask) {
        this.lStateMask = lStateMask;
    }
}
