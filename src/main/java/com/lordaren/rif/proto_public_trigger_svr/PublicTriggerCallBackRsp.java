/*
 * Response with one boolean at tag 0. It is written on every call because a primitive cannot be
 * null, and it defaults to false.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicTriggerCallBackRsp extends JceStruct {

    // 是否可以清理
    public boolean bShouldDel = false;

    public PublicTriggerCallBackRsp() {
    }

    public PublicTriggerCallBackRsp(boolean bShouldDel) {
        this.bShouldDel = bShouldDel;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.bShouldDel = _is.read(this.bShouldDel, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.bShouldDel, 0);
    }
}
