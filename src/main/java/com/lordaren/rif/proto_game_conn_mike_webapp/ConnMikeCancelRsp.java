/*
 * Same layout as ConnMikeAnswerRsp: a text message at tag 0 and a session snapshot at tag 1.
 * Either field is skipped on write when it is null.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeCancelRsp extends JceStruct {
    public static ConnMikeSessionVO cache_stCurStatus;

    static {
        // Built when the class loads, this instance is the template that readFrom hands to read
        // when it decodes tag 1.
        cache_stCurStatus=new ConnMikeSessionVO();
    }

    public String strMsg = "";

    public ConnMikeSessionVO stCurStatus = null;

    public ConnMikeCancelRsp() {
    }

    public ConnMikeCancelRsp(String strMsg, ConnMikeSessionVO stCurStatus) {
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

        // A null status writes nothing, so the decoded object sees no tag 1.
        if (null != stCurStatus) {
            jceOutputStream.write(stCurStatus, 1);
        }
    }
}
