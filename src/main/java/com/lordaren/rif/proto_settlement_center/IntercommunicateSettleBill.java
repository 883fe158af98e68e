/*
 * Describes one settlement bill of fifteen fields, numbered as JCE tags 0 to 14 in declaration
 * order in both readFrom and writeTo. Only the three string fields may be dropped from the output,
 * and only when they are null. Because each tag is tied to a position, adding a field means
 * appending tag 15 rather than renumbering.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IntercommunicateSettleBill extends JceStruct {
    public int iAppId = 0;
    public String strConsumeId = "";
    public String strShowId = "";
    public long lAnchorId = 0L;
    public int iAnchorAppId = 0;
    /**
     * lPay, iGiftNum and iGiftPrice are stored as given. Nothing in this class derives one from
     * the others or checks that they agree.
     */
    public long lPay = 0L;
    public long lPayTs = 0L;
    public int iPayType = 0;
    public long lOpId = 0L;
    public int iGiftId = 0;
    public int iGiftNum = 0;
    public int iGiftPrice = 0;
    public String strDps = "";
    public int iGiftMark = 0;
    public long lHostPlatAnchorId = 0L;

    public IntercommunicateSettleBill() {
    }

    /**
     * Copies all fifteen arguments unchanged, including null strings, which writeTo will then
     * omit.
     */
    public IntercommunicateSettleBill(int iAppId, String strConsumeId, String strShowId, long lAnchorId, int iAnchorAppId, long lPay, long lPayTs, int iPayType, long lOpId, int iGiftId, int iGiftNum, int iGiftPrice, String strDps, int iGiftMark, long lHostPlatAnchorId) {
        this.iAppId = iAppId;
        this.strConsumeId = strConsumeId;
        this.strShowId = strShowId;
        this.lAnchorId = lAnchorId;
        this.iAnchorAppId = iAnchorAppId;
        this.lPay = lPay;
        this.lPayTs = lPayTs;
        this.iPayType = iPayType;
        this.lOpId = lOpId;
        this.iGiftId = iGiftId;
        this.iGiftNum = iGiftNum;
        this.iGiftPrice = iGiftPrice;
        this.strDps = strDps;
        this.iGiftMark = iGiftMark;
        this.lHostPlatAnchorId = lHostPlatAnchorId;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Reads in ascending tag order from 0 to 14, the same order writeTo uses. If a tag is
        // changed on only one side, a peer reads that value into the wrong member.
        this.iAppId = input.read(this.iAppId, 0, false);
        this.strConsumeId = input.readString(1, false);
        this.strShowId = input.readString(2, false);
        this.lAnchorId = input.read(this.lAnchorId, 3, false);
        this.iAnchorAppId = input.read(this.iAnchorAppId, 4, false);
        this.lPay = input.read(this.lPay, 5, false);
        this.lPayTs = input.read(this.lPayTs, 6, false);
        this.iPayType = input.read(this.iPayType, 7, false);
        this.lOpId = input.read(this.lOpId, 8, false);
        this.iGiftId = input.read(this.iGiftId, 9, false);
        this.iGiftNum = input.read(this.iGiftNum, 10, false);
        this.iGiftPrice = input.read(this.iGiftPrice, 11, false);
        this.strDps = input.readString(12, false);
        this.iGiftMark = input.read(this.iGiftMark, 13, false);
        this.lHostPlatAnchorId = input.read(this.lHostPlatAnchorId, 14, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.iAppId, 0);
        // Each string is written only when it is non-null. For example, with strShowId null and
        // the other fields set, the output carries tags 0 and 1, then 3 through 14, and a reader
        // sees no tag 2.
        if (this.strConsumeId != null) {
            output.write(this.strConsumeId, 1);
        }
        if (this.strShowId != null) {
            output.write(this.strShowId, 2);
        }
        output.write(this.lAnchorId, 3);
        output.write(this.iAnchorAppId, 4);
        output.write(this.lPay, 5);
        output.write(this.lPayTs, 6);
        output.write(this.iPayType, 7);
        output.write(this.lOpId, 8);
        output.write(this.iGiftId, 9);
        output.write(this.iGiftNum, 10);
        output.write(this.iGiftPrice, 11);
        if (this.strDps != null) {
            output.write(this.strDps, 12);
        }
        output.write(this.iGiftMark, 13);
        output.write(this.lHostPlatAnchorId, 14);
    }
}
