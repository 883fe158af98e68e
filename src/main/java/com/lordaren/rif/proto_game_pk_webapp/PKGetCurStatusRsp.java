/*
 * Wraps a single PKConnSessionVO on tag 1. Tag 0 is not used, whereas the other responses here put
 * strMsg there.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKGetCurStatusRsp extends JceStruct {
    public PKConnSessionVO stConnSessionVO;
    public PKGetCurStatusRsp() {
        this.stConnSessionVO = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The read uses tag 1, matching writeTo; cache_stConnSessionVO is the template.
        this.stConnSessionVO = (PKConnSessionVO) jceInputStream.read(cache_stConnSessionVO, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With the default null field, writeTo emits nothing at all.
        if (this.stConnSessionVO != null) {
            jceOutputStream.write(this.stConnSessionVO, 1);
        }
    }

    public PKGetCurStatusRsp(PKConnSessionVO stConnSessionVO) {
        this.stConnSessionVO = stConnSessionVO;
    }
    public static PKConnSessionVO cache_stConnSessionVO = new PKConnSessionVO();
}
