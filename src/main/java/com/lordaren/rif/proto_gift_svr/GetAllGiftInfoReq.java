/*
 * Request that carries a single timestamp under tag 0, the newest update time the caller already
 * holds, read and written through a JCE stream.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAllGiftInfoReq extends JceStruct {

    //之前已经有的数据中最大的更新时间戳
    public long lUpdateTs;

    public GetAllGiftInfoReq() {
        lUpdateTs = 0L;
    }

    public GetAllGiftInfoReq(long lUpdateTs) {
        this.lUpdateTs = lUpdateTs;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is the fallback when tag 0 is absent.
        this.lUpdateTs = jceInputStream.readLong(this.lUpdateTs, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUpdateTs, 0);
    }

}
