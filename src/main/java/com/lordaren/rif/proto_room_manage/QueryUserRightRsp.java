/*
 * Response carrying two long mask values, lCharacterMask at tag 0 and lStateMask at tag 1. Both
 * are always written, and readFrom reads them back under the same tags.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryUserRightRsp extends JceStruct {
    /**
     * Each mask is a 64-bit long.
     */
    public long lCharacterMask = 0;
    public long lStateMask = 0;

    public QueryUserRightRsp() {
    }

    public QueryUserRightRsp(long lCharacterMask, long lStateMask) {
        this.lCharacterMask = lCharacterMask;
        this.lStateMask = lStateMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lCharacterMask = jceInputStream.read(this.lCharacterMask, 0, false);
        this.lStateMask = jceInputStream.read(this.lStateMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lCharacterMask, 0);
        jceOutputStream.write(this.lStateMask, 1);
    }
}
