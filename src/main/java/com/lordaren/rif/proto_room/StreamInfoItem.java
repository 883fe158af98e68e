package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Wire struct holding a single CDN URL under tag 0.
 */
public final class StreamInfoItem extends JceStruct {
    public String strCdnUrl;

    public StreamInfoItem() {
        this.strCdnUrl = "";
    }

    public StreamInfoItem(String cdnUrl) {
        this.strCdnUrl = cdnUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strCdnUrl = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // A null URL produces an empty struct on the wire.
        String cdnUrl = this.strCdnUrl;
        if (cdnUrl != null) {
            jceOutputStream.m(cdnUrl, 0);
        }
    }
}
