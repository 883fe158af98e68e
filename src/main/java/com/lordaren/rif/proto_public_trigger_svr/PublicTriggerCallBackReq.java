/*
 * Request message carrying one CommonTriggerDetailDO at tag 0. A static default detail instance
 * serves as the type template when readFrom decodes the nested record.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicTriggerCallBackReq extends JceStruct {

    public CommonTriggerDetailDO stTriggerDetail = null;

    static public CommonTriggerDetailDO cache_stTriggerDetail = new CommonTriggerDetailDO();

    public PublicTriggerCallBackReq() {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null detail is omitted, and the message then encodes no fields at all.
        if (null != this.stTriggerDetail) {
            _os.write(this.stTriggerDetail, 0);
        }
    }

    public PublicTriggerCallBackReq(CommonTriggerDetailDO stTriggerDetail) {
        this.stTriggerDetail = stTriggerDetail;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.stTriggerDetail = (CommonTriggerDetailDO) _is.read(cache_stTriggerDetail, 0, false);
    }
}
