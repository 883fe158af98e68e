/*
 * Response record with a single int at tag 0; it is always written, and on reading, a missing tag
 * keeps the existing value.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IsUserBeKickedRsp extends JceStruct {
    public static int cache_res;
    public int res = 0;

    public IsUserBeKickedRsp() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.res = jceInputStream.read(this.res, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.res, 0);
    }

    public IsUserBeKickedRsp(int res) {
        this.res = res;
    }
}
