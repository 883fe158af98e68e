/*
 * Request carrying one long label type as tag 0. writeTo always emits it, the default 0 included,
 * and readFrom reads it back from the same tag.
 */
package com.lordaren.rif.proto_static_resource_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StaticResourceGetALLIconLabelReq extends JceStruct {

    public long uLabelType = 0L;

    public StaticResourceGetALLIconLabelReq() {
    }

    public StaticResourceGetALLIconLabelReq(long uLabelType) {
        this.uLabelType = uLabelType;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uLabelType = _is.read(uLabelType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uLabelType, 0);
    }
}
