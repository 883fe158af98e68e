/*
 * A pair of longs, an id at tag 0 and a timestamp at tag 1, encoded in JCE form; both are always
 * written, and each read passes the current value as the fallback for an absent tag.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemPlayList extends JceStruct {
    public long uId;
    public long uTimeStamp;

    public CmemPlayList() {
        this.uId = 0L;
        this.uTimeStamp = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uTimeStamp, 1);
    }

    public CmemPlayList(long uId, long uTimeStamp) {
        this.uId = uId;
        this.uTimeStamp = uTimeStamp;
    }
}
