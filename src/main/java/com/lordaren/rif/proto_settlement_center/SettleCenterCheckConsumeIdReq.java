/*
 * Carries a consume id, a pay amount and two text fields at JCE tags 0 to 3, with readFrom and
 * writeTo using the same tag for each field.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettleCenterCheckConsumeIdReq extends JceStruct {
    /**
     * Three of the four fields are strings that writeTo omits when null. uPay is the only field
     * always written.
     */
    public String strConsumeId;
    public long uPay;
    public String strPayTime;
    public String strAddDate;

    public SettleCenterCheckConsumeIdReq() {
        this.strConsumeId = "";
        this.uPay = 0L;
        this.strPayTime = "";
        this.strAddDate = "";
    }

    public SettleCenterCheckConsumeIdReq(String strConsumeId, long uPay, String strPayTime, String strAddDate) {
        this.strConsumeId = strConsumeId;
        this.uPay = uPay;
        this.strPayTime = strPayTime;
        this.strAddDate = strAddDate;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Read order matches write order tag by tag, and uPay sits at tag 1 between the first two
        // strings.
        this.strConsumeId = input.readString(0, false);
        this.uPay = input.read(this.uPay, 1, false);
        this.strPayTime = input.readString(2, false);
        this.strAddDate = input.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // For example, a request built with a null strPayTime writes tags 0, 1 and 3 only.
        if (this.strConsumeId != null) {
            output.write(this.strConsumeId, 0);
        }

        output.write(this.uPay, 1);
        if (this.strPayTime != null) {
            output.write(this.strPayTime, 2);
        }

        if (this.strAddDate != null) {
            output.write(this.strAddDate, 3);
        }

    }
}
