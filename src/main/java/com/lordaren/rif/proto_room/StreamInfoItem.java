/*
 * Holds a single CDN URL string under JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StreamInfoItem extends JceStruct {
    public String strCdnUrl;

    public StreamInfoItem() {
        this.strCdnUrl = "";
    }

    public StreamInfoItem(String cdnUrl) {
        this.strCdnUrl = cdnUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strCdnUrl = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null URL writes nothing and gives an empty struct; the default constructor uses an
        // empty string instead, so tag 0 is written.
        String cdnUrl = this.strCdnUrl;
        if (cdnUrl != null) {
            jceOutputStream.write(cdnUrl, 0);
        }
    }
}
