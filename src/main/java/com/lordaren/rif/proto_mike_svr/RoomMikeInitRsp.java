/*
 * Response struct with a single trace-id string, read and written at tag 0 by the JCE stream
 * codec. Both readFrom and writeTo must use that same tag so peers can decode it.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMikeInitRsp extends JceStruct {
    public  String strTraceId = "";

    public RoomMikeInitRsp() {
    }

    public RoomMikeInitRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTraceId = in.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.strTraceId != null) {
            out.writeString(this.strTraceId, 0);
        }

    }
}
