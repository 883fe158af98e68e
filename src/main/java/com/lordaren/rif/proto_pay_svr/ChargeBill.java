/*
 * Holds one charge record as a JCE struct with ten fields under tags 0 to 9. readFrom and writeTo
 * walk the tags in the same ascending order. writeTo drops only the two strings when they are
 * null, so every numeric and boolean field is always present in the output.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ChargeBill extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;        //平台
    public long lUserId;            //uid
    public long lProvideUin;
    /**
     * LPayAmt (tag 3) and LOrigPayAmt (tag 7) are separate fields; nothing in this class derives
     * one from the other.
     */
    public long LPayAmt;            //充值金额
    public long lTranTime;          //充值时间
    public String strUniqueTag;     //票据唯一标记
    public boolean bIsIOS;          //是否苹果，如果不传即为不是Ios
    public long LOrigPayAmt;        //原始充值金额
    public String strChannel;
    public boolean bIsFirstCharge;  //是否是首冲

    public ChargeBill() {
        this.emPlatformId = 0;
        this.lUserId = 0;
        this.lProvideUin = 0;
        this.LPayAmt = 0;
        this.lTranTime = 0;
        this.strUniqueTag = "";
        this.bIsIOS = false;
        this.LOrigPayAmt = 0;
        this.strChannel = "";
        // The no-argument constructor starts bIsFirstCharge as true while bIsIOS starts false, so
        // a default-built bill written without changes carries true under tag 9.
        this.bIsFirstCharge = true;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes false as the required flag, and the tag numbers here must match those
        // used in writeTo.
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.lUserId = inputStream.read(this.lUserId, 1, false);
        this.lProvideUin = inputStream.read(this.lProvideUin, 2, false);
        this.LPayAmt = inputStream.read(this.LPayAmt, 3, false);
        this.lTranTime = inputStream.read(this.lTranTime, 4, false);
        this.strUniqueTag = inputStream.readString(5, false);
        this.bIsIOS = inputStream.read(this.bIsIOS, 6, false);
        this.LOrigPayAmt = inputStream.read(this.LOrigPayAmt, 7, false);
        this.strChannel = inputStream.readString(8, false);
        this.bIsFirstCharge = inputStream.read(this.bIsFirstCharge, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emPlatformId, 0);
        outputStream.write(this.lUserId, 1);
        outputStream.write(this.lProvideUin, 2);
        outputStream.write(this.LPayAmt, 3);
        outputStream.write(this.lTranTime, 4);
        if (this.strUniqueTag != null) {
            outputStream.write(this.strUniqueTag, 5);
        }

        outputStream.write(this.bIsIOS, 6);
        outputStream.write(this.LOrigPayAmt, 7);
        if (this.strChannel != null) {
            outputStream.write(this.strChannel, 8);
        }

        outputStream.write(this.bIsFirstCharge, 9);
    }

    /**
     * Parameters payAmt and origPayAmt land in LPayAmt and LOrigPayAmt; the argument order follows
     * the tag order 0 to 9.
     */
    public ChargeBill(int emPlatformId, long lUserId, long lProvideUin, long payAmt, long lTranTime, String strUniqueTag, boolean bIsIOS, long origPayAmt, String strChannel, boolean bIsFirstCharge) {
        this.emPlatformId = emPlatformId;
        this.lUserId = lUserId;
        this.lProvideUin = lProvideUin;
        this.LPayAmt = payAmt;
        this.lTranTime = lTranTime;
        this.strUniqueTag = strUniqueTag;
        this.bIsIOS = bIsIOS;
        this.LOrigPayAmt = origPayAmt;
        this.strChannel = strChannel;
        this.bIsFirstCharge = bIsFirstCharge;
    }
}
