/*
 * Response record holding one int at tag 0, which is always written and read back with its current
 * value as the default.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IsUserAdminRsp extends JceStruct {
    public static int cache_res;
    public int res = 0;

    public IsUserAdminRsp() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.res = jceInputStream.read(this.res, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.res, 0);
    }

    public IsUserAdminRsp(int res) {
        this.res = res;
    }
}
