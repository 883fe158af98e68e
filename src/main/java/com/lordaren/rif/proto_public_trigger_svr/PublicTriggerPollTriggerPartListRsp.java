/*
 * Response with a single optional error message at tag 0, encoded exactly like the destroy
 * response. A null message produces an empty encoding.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicTriggerPollTriggerPartListRsp extends JceStruct {

    public String strErrMsg = "";

    public PublicTriggerPollTriggerPartListRsp() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strErrMsg) {
            _os.write(this.strErrMsg, 0);
        }
    }

    public PublicTriggerPollTriggerPartListRsp(String strErrMsg) {
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strErrMsg = _is.readString(0, false);
    }
}
