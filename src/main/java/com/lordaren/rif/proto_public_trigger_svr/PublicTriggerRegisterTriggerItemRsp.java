/*
 * Response that returns an error message at tag 0 and a unique tag at tag 1. Both are optional
 * strings and are skipped on write when null.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicTriggerRegisterTriggerItemRsp extends JceStruct {

    public String strErrMsg = "";
    public String strUniqueTag = "";

    public PublicTriggerRegisterTriggerItemRsp() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strErrMsg = _is.readString(0, false);
        this.strUniqueTag = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strErrMsg) {
            _os.write(this.strErrMsg, 0);
        }
        if (null != this.strUniqueTag) {
            _os.write(this.strUniqueTag, 1);
        }
    }

    /**
     * The arguments are stored as given, so passing null here leaves that tag out of a later
     * writeTo.
     */
    public PublicTriggerRegisterTriggerItemRsp(String strErrMsg, String strUniqueTag) {
        this.strErrMsg = strErrMsg;
        this.strUniqueTag = strUniqueTag;
    }
}
