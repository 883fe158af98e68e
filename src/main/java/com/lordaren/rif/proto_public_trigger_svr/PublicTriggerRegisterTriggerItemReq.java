/*
 * Request that carries a trigger key at tag 0 and a full CommonTriggerDetailDO at tag 1. The
 * detail is decoded against the shared cache_stTriggerData template, and either field is dropped
 * from the output when it is null.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicTriggerRegisterTriggerItemReq extends JceStruct {

    public String strTriggerKey = "";
    public CommonTriggerDetailDO stTriggerData = null;

    public PublicTriggerRegisterTriggerItemReq() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strTriggerKey = _is.readString(0, false);
        // Inside tag 1, the nested record's own tags 0 to 5 are decoded as one struct.
        this.stTriggerData = (CommonTriggerDetailDO) _is.read(cache_stTriggerData, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strTriggerKey) {
            _os.write(this.strTriggerKey, 0);
        }
        if (null != this.stTriggerData) {
            _os.write(this.stTriggerData, 1);
        }
    }

    public PublicTriggerRegisterTriggerItemReq(String strTriggerKey, CommonTriggerDetailDO stTriggerData) {
        this.strTriggerKey = strTriggerKey;
        this.stTriggerData = stTriggerData;
    }

    static public CommonTriggerDetailDO cache_stTriggerData = new CommonTriggerDetailDO();
}
