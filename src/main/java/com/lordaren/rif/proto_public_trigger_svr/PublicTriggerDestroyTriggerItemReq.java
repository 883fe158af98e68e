/*
 * Request that identifies one trigger item by a trigger key at tag 0 and a unique tag at tag 1.
 * Both are optional strings.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicTriggerDestroyTriggerItemReq extends JceStruct {

    public String strTriggerKey = "";
    public String strUniqueTag = "";

    public PublicTriggerDestroyTriggerItemReq() {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strTriggerKey = _is.readString(0, false);
        this.strUniqueTag = _is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each null string is skipped on its own, so an encoded request may carry only one of the
        // two identifiers, or neither.
        if (null != this.strTriggerKey) {
            _os.write(this.strTriggerKey, 0);
        }
        if (null != this.strUniqueTag) {
            _os.write(this.strUniqueTag, 1);
        }
    }

    public PublicTriggerDestroyTriggerItemReq(String strTriggerKey, String strUniqueTag) {
        this.strTriggerKey = strTriggerKey;
        this.strUniqueTag = strUniqueTag;
    }
}
