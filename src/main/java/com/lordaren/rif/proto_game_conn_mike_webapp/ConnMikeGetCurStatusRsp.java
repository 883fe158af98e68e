/*
 * Reply wrapping a single ConnMikeSessionVO at tag 0. Unlike the other replies here it has no
 * message field, and a null status encodes to nothing.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeGetCurStatusRsp extends JceStruct {
    public static ConnMikeSessionVO cache_stSessionStatus;


    static {
        // Template passed to read for tag 0. The decoded value is cast back to ConnMikeSessionVO.
        cache_stSessionStatus=new ConnMikeSessionVO();
    }

    public ConnMikeSessionVO stSessionStatus = null;

    public ConnMikeGetCurStatusRsp() {
    }

    public ConnMikeGetCurStatusRsp(ConnMikeSessionVO stSessionStatus) {
        this.stSessionStatus = stSessionStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        stSessionStatus = (ConnMikeSessionVO) jceInputStream.read(cache_stSessionStatus, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != stSessionStatus) {
            jceOutputStream.write(stSessionStatus, 0);
        }
    }
}
