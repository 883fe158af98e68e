/*
 * Pairs an int type code at tag 0 with a long id at tag 1 in JCE form; both are always written,
 * and each read passes the current field value as the fallback for an absent tag.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DetailReqItem extends JceStruct {
    public static int cache_emType;
    public int emType;
    public long uId;

    public DetailReqItem() {
        this.emType = 0;
        this.uId = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emType = jceInputStream.read(this.emType, 0, false);
        this.uId = jceInputStream.read(this.uId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emType, 0);
        jceOutputStream.write(this.uId, 1);
    }

    public DetailReqItem(int emType, long uId) {
        this.emType = emType;
        this.uId = uId;
    }
}
