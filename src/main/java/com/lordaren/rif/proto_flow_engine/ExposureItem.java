/*
 * Wraps one item id string under tag 0 for tagged stream encoding.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExposureItem extends JceStruct {
    public String strItemId = "";

    public ExposureItem() {
    }

    public ExposureItem(String strItemId) {
        this.strItemId = strItemId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strItemId = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id is skipped, leaving an empty encoding, while the default empty string is still
        // written.
        String strItemId = this.strItemId;
        if (strItemId != null) {
            jceOutputStream.write(strItemId, 0);
        }
    }
}
