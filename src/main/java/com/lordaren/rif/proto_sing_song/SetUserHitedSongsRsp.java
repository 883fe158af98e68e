/*
 * Holds a single int result code at JCE tag 0. It is always written, and when the tag is absent on
 * read it keeps its current value, which is zero for a new instance.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetUserHitedSongsRsp extends JceStruct {
    public int iRet = 0;

    public SetUserHitedSongsRsp() {
    }

    public SetUserHitedSongsRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iRet = inputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iRet, 0);
    }
}
