/*
 * Records one charge entry with a timestamp, several long counters and codes, and eight string
 * fields, converted to and from the tagged stream format. readFrom and writeTo walk the same tag
 * sequence, 0 through 12 and then 16, so any new field must use a free tag in both. Strings are
 * skipped on write when null, while longs are written every time. No static prototypes are needed
 * because every field is a scalar or a string.
 */
package com.lordaren.rif.proto_charge_history;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
     * The string fields start empty, so a journal from this constructor encodes all eight string
     * tags. The numeric fields start at zero.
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
    public void readFrom(JceInputStream jceInputStream) {
        // The stream layout fixes the tag order here, not the field declaration order. For
        // example, uPayAmt is declared third but is read last, under tag 16.
        this.lTimeStamp = jceInputStream.read(this.lTimeStamp, 0, false);
        this.strUid = jceInputStream.readString(1, false);
        this.uNum = jceInputStream.read(this.uNum, 2, false);
        this.uType = jceInputStream.read(this.uType, 3, false);
        this.strPayer = jceInputStream.readString(4, false);
        this.strBillNo = jceInputStream.readString(5, false);
        this.strVersion = jceInputStream.readString(6, false);
        this.strMidasAppId = jceInputStream.readString(7, false);
        this.uin = jceInputStream.readString(8, false);
        this.strPayChannel = jceInputStream.readString(9, false);
        this.strOpenId = jceInputStream.readString(10, false);
        this.uStatus = jceInputStream.read(this.uStatus, 11, false);
        this.uPlatform = jceInputStream.read(this.uPlatform, 12, false);
        // Tags 13 to 15 are neither read nor written, so a stream that carries them fills no field
        // from them.
        this.uPayAmt = jceInputStream.read(this.uPayAmt, 16, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each long is written even when it is zero, so a reader always finds tags 0, 2, 3, 11, 12
        // and 16 in this encoding.
        jceOutputStream.write(this.lTimeStamp, 0);
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 1);
        }
        jceOutputStream.write(this.uNum, 2);
        jceOutputStream.write(this.uType, 3);
        String strPayer = this.strPayer;
        if (strPayer != null) {
            jceOutputStream.write(strPayer, 4);
        }
        String strBillNo = this.strBillNo;
        if (strBillNo != null) {
            jceOutputStream.write(strBillNo, 5);
        }
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.write(strVersion, 6);
        }
        String strMidasAppId = this.strMidasAppId;
        if (strMidasAppId != null) {
            jceOutputStream.write(strMidasAppId, 7);
        }
        String uin = this.uin;
        if (uin != null) {
            jceOutputStream.write(uin, 8);
        }
        String strPayChannel = this.strPayChannel;
        if (strPayChannel != null) {
            jceOutputStream.write(strPayChannel, 9);
        }
        String strOpenId = this.strOpenId;
        if (strOpenId != null) {
            jceOutputStream.write(strOpenId, 10);
        }
        jceOutputStream.write(this.uStatus, 11);
        jceOutputStream.write(this.uPlatform, 12);
        jceOutputStream.write(this.uPayAmt, 16);
    }

    /**
     * The arguments follow tag order, not field declaration order, and are stored as given. Null
     * strings are accepted and are simply not written.
     */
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
