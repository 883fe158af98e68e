package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Charge record exchanged over the wire. Tags 0 through 9 follow the field order, and they must
 * stay unchanged for older peers to decode it.
 */
public final class ChargeBill extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;        //平台
    public long lUserId;            //uid
    public long lProvideUin;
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
        // Defaults to true. A message that omits tag 9 is therefore read as a first charge, unless
        // the instance already held false.
        this.bIsFirstCharge = true;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the current value as the fallback, so on a reused instance the absent
        // fields keep their previous values instead of resetting.
        this.emPlatformId = inputStream.e(this.emPlatformId, 0, false);
        this.lUserId = inputStream.f(this.lUserId, 1, false);
        this.lProvideUin = inputStream.f(this.lProvideUin, 2, false);
        this.LPayAmt = inputStream.f(this.LPayAmt, 3, false);
        this.lTranTime = inputStream.f(this.lTranTime, 4, false);
        // Strings have no fallback argument here, so an absent tag replaces any previous text with
        // whatever the stream returns.
        this.strUniqueTag = inputStream.y(5, false);
        this.bIsIOS = inputStream.j(this.bIsIOS, 6, false);
        this.LOrigPayAmt = inputStream.f(this.LOrigPayAmt, 7, false);
        this.strChannel = inputStream.y(8, false);
        this.bIsFirstCharge = inputStream.j(this.bIsFirstCharge, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.i(this.emPlatformId, 0);
        outputStream.j(this.lUserId, 1);
        outputStream.j(this.lProvideUin, 2);
        outputStream.j(this.LPayAmt, 3);
        outputStream.j(this.lTranTime, 4);
        // Only the two strings are skipped when null. Every numeric and boolean field is always
        // written.
        if (this.strUniqueTag != null) {
            outputStream.m(this.strUniqueTag, 5);
        }

        outputStream.q(this.bIsIOS, 6);
        outputStream.j(this.LOrigPayAmt, 7);
        if (this.strChannel != null) {
            outputStream.m(this.strChannel, 8);
        }

        outputStream.q(this.bIsFirstCharge, 9);
    }

    /**
     * The parameter names payAmt and origPayAmt feed LPayAmt and LOrigPayAmt. No check ties the
     * two amounts together.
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
