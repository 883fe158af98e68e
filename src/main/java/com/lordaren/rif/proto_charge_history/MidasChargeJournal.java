package com.lordaren.rif.proto_charge_history;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Charge record with numeric fields under tags 0, 2, 3, 11, 12 and 16 and string fields under tags
 * 1 and 4 to 10.
 */
public final class MidasChargeJournal extends JceStruct {
    public long lTimeStamp;
    public long uNum;
    public long uPayAmt;
    public long uPlatform;
    public long uStatus;
    public long uType;
    public String strUid;
    public String strPayer;
    public String strBillNo;
    public String strVersion;
    public String strMidasAppId;
    public String uin;
    public String strPayChannel;
    public String strOpenId;

    /**
     * Strings start empty rather than null, so a default-built instance writes every tag.
     */
    public MidasChargeJournal() {
        this.lTimeStamp = 0;
        this.strUid = "";
        this.uNum = 0;
        this.uType = 0;
        this.strPayer = "";
        this.strBillNo = "";
        this.strVersion = "";
        this.strMidasAppId = "";
        this.uin = "";
        this.strPayChannel = "";
        this.strOpenId = "";
        this.uStatus = 0;
        this.uPlatform = 0;
        this.uPayAmt = 0;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric reads pass the current value as the fallback, keeping it when the optional tag
        // is missing.
        this.lTimeStamp = jceInputStream.f(this.lTimeStamp, 0, false);
        // String reads carry no fallback, so the result replaces the empty default.
        this.strUid = jceInputStream.y(1, false);
        this.uNum = jceInputStream.f(this.uNum, 2, false);
        this.uType = jceInputStream.f(this.uType, 3, false);
        this.strPayer = jceInputStream.y(4, false);
        this.strBillNo = jceInputStream.y(5, false);
        this.strVersion = jceInputStream.y(6, false);
        this.strMidasAppId = jceInputStream.y(7, false);
        this.uin = jceInputStream.y(8, false);
        this.strPayChannel = jceInputStream.y(9, false);
        this.strOpenId = jceInputStream.y(10, false);
        this.uStatus = jceInputStream.f(this.uStatus, 11, false);
        this.uPlatform = jceInputStream.f(this.uPlatform, 12, false);
        // uPayAmt uses tag 16; tags 13 to 15 are not used by this struct, and the number must stay
        // 16 for the peer to find it.
        this.uPayAmt = jceInputStream.f(this.uPayAmt, 16, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Longs are always written; a string is omitted only if it was set to null after
        // construction.
        jceOutputStream.j(this.lTimeStamp, 0);
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.m(strUid, 1);
        }
        jceOutputStream.j(this.uNum, 2);
        jceOutputStream.j(this.uType, 3);
        String strPayer = this.strPayer;
        if (strPayer != null) {
            jceOutputStream.m(strPayer, 4);
        }
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.m(strBillNo, 5);
        }
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.m(strVersion, 6);
        }
        String strMidasAppId = this.strMidasAppId;
        if (strMidasAppId != null) {
            jceOutputStream.m(strMidasAppId, 7);
        }
        String uin = this.uin;
        if (uin != null) {
            jceOutputStream.m(uin, 8);
        }
        String strPayChannel = this.strPayChannel;
        if (strPayChannel != null) {
            jceOutputStream.m(strPayChannel, 9);
        }
        String strOpenId = this.strOpenId;
        if (strOpenId != null) {
            jceOutputStream.m(strOpenId, 10);
        }
        jceOutputStream.j(this.uStatus, 11);
        jceOutputStream.j(this.uPlatform, 12);
        // Tag 16 is written last, after 12, keeping ascending tag order.
        jceOutputStream.j(this.uPayAmt, 16);
    }

    public MidasChargeJournal(long lTimeStamp, String strUid, long uNum, long uType, String strPayer, String strBillNo, String strVersion, String strMidasAppId, String uin, String strPayChannel, String strOpenId, long uStatus, long uPlatform, long uPayAmt) {
        this.lTimeStamp = lTimeStamp;
        this.strUid = strUid;
        this.uNum = uNum;
        this.uType = uType;
        this.strPayer = strPayer;
        this.strBillNo = strBillNo;
        this.strVersion = strVersion;
        this.strMidasAppId = strMidasAppId;
        this.uin = uin;
        this.strPayChannel = strPayChannel;
        this.strOpenId = strOpenId;
        this.uStatus = uStatus;
        this.uPlatform = uPlatform;
        this.uPayAmt = uPayAmt;
    }
}
