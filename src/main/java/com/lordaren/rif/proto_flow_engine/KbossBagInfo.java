/*
 * Pairs a string id at tag 0 with an int type at tag 1 for tagged stream encoding.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KbossBagInfo extends JceStruct {
    public int iKbossBagType = 0;
    public String strKbossBagId = "";

    public KbossBagInfo() {
    }

    /**
     * Arguments follow tag order with the string id first, even though the int field is declared
     * first.
     */
    public KbossBagInfo(String strKbossBagId, int iKbossBagType) {
        this.strKbossBagId = strKbossBagId;
        this.iKbossBagType = iKbossBagType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strKbossBagId = jceInputStream.readString(0, false);
        // Passing the current value means an absent tag 1 leaves iKbossBagType at its prior value,
        // which is 0 by default.
        this.iKbossBagType = jceInputStream.read(this.iKbossBagType, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The id is skipped when null, but the type is always written, so an object with a null id
        // still carries tag 1.
        String strKbossBagId = this.strKbossBagId;
        if (strKbossBagId != null) {
            jceOutputStream.write(strKbossBagId, 0);
        }
        jceOutputStream.write(this.iKbossBagType, 1);
    }
}
