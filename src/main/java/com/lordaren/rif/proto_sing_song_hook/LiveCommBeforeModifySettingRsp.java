/*
 * Holds the outcome of a settings-modification hook as a return code at tag 0 and an optional
 * error message at tag 1.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommBeforeModifySettingRsp extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String value = this.strErrMsg;
        if (value != null) {
            jceOutputStream.write(value, 1);
        }

    }

    /**
     * Defaults give a zero code and an empty message, so a fresh instance writes both tags;
     * passing null as strErrMsg to the other constructor drops tag 1.
     */
    public LiveCommBeforeModifySettingRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
    }

    public LiveCommBeforeModifySettingRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    public int iRet;
    public String strErrMsg;
}
