/*
 * Encodes two numbers, iMikePos at tag 0 and lOnMikeTs at tag 1, with no null handling since both
 * are primitives.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CallbackMikeInfo extends JceStruct {
    public int iMikePos = 0;
    public long lOnMikeTs = 0;
    public CallbackMikeInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The field's current value goes in as the default, so a stream without tag 0 leaves
        // iMikePos as it was, e.g. 0 on a new object.
        this.iMikePos = jceInputStream.read(this.iMikePos, 0, false);
        this.lOnMikeTs = jceInputStream.read(this.lOnMikeTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both numbers are written every time, even when zero.
        jceOutputStream.write(this.iMikePos, 0);
        jceOutputStream.write(this.lOnMikeTs, 1);
    }

    public CallbackMikeInfo(int iMikePos, long lOnMikeTs) {
        this.iMikePos = iMikePos;
        this.lOnMikeTs = lOnMikeTs;
    }
}
