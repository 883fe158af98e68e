/*
 * Holds a single long character mask and encodes and decodes it as tag 0; the field is written
 * even when its value is 0.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetCharacterRsp extends JceStruct {
    public long lCharacterMask = 0L;

    public SetCharacterRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.lCharacterMask = jceinputstream.read(this.lCharacterMask, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.lCharacterMask, 0);
    }

    public SetCharacterRsp(long lCharacterMask) {
        this.lCharacterMask = lCharacterMask;
    }
}
