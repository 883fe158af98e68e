/*
 * Reply to a random match cancel, carrying one error message string at tag 0 that is written only
 * when non-null.
 */
package com.lordaren.rif.proto_game_random_match_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RandomMatchCancelRsp extends JceStruct {
    public String strErrMsg = "";

    public RandomMatchCancelRsp() {
    }

    public RandomMatchCancelRsp(String strErrMsg) {
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The message is the only field, so readFrom and writeTo need to agree on tag 0 alone.
        this.strErrMsg = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 0);
        }
    }
}
