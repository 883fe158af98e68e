/*
 * Replies with one trace id under JCE tag 0, written only when non-null and read back as a tag
 * that is not required.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeInitPostCallbackRsp extends JceStruct {
    public String strTraceId;

    public MikeInitPostCallbackRsp() {
        // Defaults to an empty string, so a plain instance still writes tag 0.
        this.strTraceId = "";
    }

    public MikeInitPostCallbackRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            os.writeString(strTraceId, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
    }
}
