/*
 * Wraps a single summary string under tag 0 for tagged stream reading and writing.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ContentRawData extends JceStruct {
    public String summary = "";

    public ContentRawData() {
    }

    public ContentRawData(String summary) {
        this.summary = summary;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.summary = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null summary writes nothing, so the object encodes as empty; the default empty string
        // is still written.
        String summary = this.summary;
        if (summary != null) {
            jceOutputStream.write(summary, 0);
        }
    }
}
