/*
 * Stores a poll call timestamp at tag 0 and a last-poll IP string at tag 1. The long is written on
 * every call, and the string only when it is not null.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicTriggerSWPollRecordDO extends JceStruct {

    // 调用时间
    public long lCallPollTs = 0;
    // 上次的interface ip
    public String strLastPollSWIp = "";

    public PublicTriggerSWPollRecordDO() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.lCallPollTs = _is.read(this.lCallPollTs, 0, false);
        this.strLastPollSWIp = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lCallPollTs, 0);
        if (null != this.strLastPollSWIp) {
            _os.write(this.strLastPollSWIp, 1);
        }
    }

    public PublicTriggerSWPollRecordDO(long lCallPollTs, String strLastPollSWIp) {
        this.lCallPollTs = lCallPollTs;
        this.strLastPollSWIp = strLastPollSWIp;
    }
}
