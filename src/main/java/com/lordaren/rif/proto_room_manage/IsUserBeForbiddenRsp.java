/*
 * Response record with one int at tag 0, always written; on reading, the current value stands as
 * the default if the tag is absent.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IsUserBeForbiddenRsp extends JceStruct {
    public static int cache_res;
    public int res = 0;

    public IsUserBeForbiddenRsp() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.res = jceInputStream.read(this.res, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.res, 0);
    }

    public IsUserBeForbiddenRsp(int res) {
        this.res = res;
    }
}
