/*
 * Reply with strMsg at tag 0 and a ConnMikeSessionVO at tag 1, read back in tag order. Null fields
 * are omitted on write.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeDisConnRsp extends JceStruct {
    public static ConnMikeSessionVO cache_stCurStatus;

    static {
        // Template for decoding stCurStatus. It is created in the static initializer, so it exists
        // before the first readFrom call.
        cache_stCurStatus=new ConnMikeSessionVO();
    }

    public String strMsg = "";

    public ConnMikeSessionVO stCurStatus = null;

    public ConnMikeDisConnRsp() {
    }

    public ConnMikeDisConnRsp(String strMsg, ConnMikeSessionVO stCurStatus) {
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strMsg = jceInputStream.readString(0, false);

        stCurStatus = (ConnMikeSessionVO) jceInputStream.read(cache_stCurStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != strMsg) {
            jceOutputStream.write(strMsg, 0);
        }

        // stCurStatus defaults to null, so a default-constructed reply carries only tag 0.
        if (null != stCurStatus) {
            jceOutputStream.write(stCurStatus, 1);
        }
    }
}
