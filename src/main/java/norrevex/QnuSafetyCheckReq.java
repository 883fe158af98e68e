/*
 * Carries a safety-check request as a JCE struct with fifteen tagged fields, numbered 0 through
 * 14. They hold numeric user, app, business and file-type values, client and device strings, a
 * boolean flag, a file hash and ID, two nested check-info structs, and content and URL strings.
 * Each parameterized constructor sets a longer prefix of the fields in tag order and leaves the
 * rest at their declared defaults. writeTo always writes the primitives and the boolean, and
 * writes each string or nested struct only when it is non-null. readFrom reads all fifteen tags as
 * optional.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuSafetyCheckReq extends JceStruct
{
    /**
     * These static prototypes are shared by every instance and tell the stream which struct class
     * to decode for tags 11 and 12. The casts in readFrom rely on each prototype keeping its
     * declared class.
     */
    public static QnuAvSafetyCheckInfo cache_avCheckInfo = new QnuAvSafetyCheckInfo();
    public static QnuPicSafetyCheckInfo cache_picCheckInfo = new QnuPicSafetyCheckInfo();
    private static final long serialVersionUID = 0L;
    @Nullable
    public QnuAvSafetyCheckInfo avCheckInfo = null;
    @Nullable
    public QnuPicSafetyCheckInfo picCheckInfo = null;
    /**
     * Every string field starts as an empty string rather than null. An instance built with the
     * no-arg constructor therefore writes tags 4 to 7, 9, 10, 13 and 14 as empty strings, and only
     * an explicit null leaves one of them out.
     */
    @Nullable
    public String sClientIP = "";
    @Nullable
    public String sContent = "";
    @Nullable
    public String sDeviceInfo = "";
    @Nullable
    public String sFileID = "";
    @Nullable
    public String sFileSha1 = "";
    @Nullable
    public String sIMEI = "";
    @Nullable
    public String sQua = "";
    @Nullable
    public String sUrl = "";
    /**
     * Unlike the other primitives, bSerises defaults to true. It is always written at tag 8, so a
     * receiver sees true unless a caller passes false.
     */
    public boolean bSerises = true;
    public int iSafetyAppID = 0;
    public long uBizID = 0L;
    public long uFileType = 0L;
    public long uUID = 0L;

    /**
     * Leaves every field at its declared default: numbers zero, strings empty, bSerises true and
     * both nested structs null.
     */
    public QnuSafetyCheckReq()
    {
    }

    /**
     * The constructors grow one argument at a time in tag order. The single-argument form sets
     * only tag 0, and the fifteen-argument form sets all tags through 14.
     */
    public QnuSafetyCheckReq(long uUID)
    {
        this.uUID = uUID;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.bSerises = bSerises;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.bSerises = bSerises;
        this.sFileSha1 = sFileSha1;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.bSerises = bSerises;
        this.sFileSha1 = sFileSha1;
        this.sFileID = sFileID;
    }

    /**
     * The twelve-argument form is the first one that sets avCheckInfo. With any shorter
     * constructor, both nested structs stay null and tags 11 and 12 are never written.
     */
    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID, QnuAvSafetyCheckInfo avCheckInfo)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.bSerises = bSerises;
        this.sFileSha1 = sFileSha1;
        this.sFileID = sFileID;
        this.avCheckInfo = avCheckInfo;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID, QnuAvSafetyCheckInfo avCheckInfo, QnuPicSafetyCheckInfo picCheckInfo)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.bSerises = bSerises;
        this.sFileSha1 = sFileSha1;
        this.sFileID = sFileID;
        this.avCheckInfo = avCheckInfo;
        this.picCheckInfo = picCheckInfo;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID, QnuAvSafetyCheckInfo avCheckInfo, QnuPicSafetyCheckInfo picCheckInfo, String sContent)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.bSerises = bSerises;
        this.sFileSha1 = sFileSha1;
        this.sFileID = sFileID;
        this.avCheckInfo = avCheckInfo;
        this.picCheckInfo = picCheckInfo;
        this.sContent = sContent;
    }

    public QnuSafetyCheckReq(long uUID, int iSafetyAppID, long uBizID, long uFileType, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, boolean bSerises, String sFileSha1, String sFileID, QnuAvSafetyCheckInfo avCheckInfo, QnuPicSafetyCheckInfo picCheckInfo, String sContent, String sUrl)
    {
        this.uUID = uUID;
        this.iSafetyAppID = iSafetyAppID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sClientIP = sClientIP;
        this.sQua = sQua;
        this.sDeviceInfo = sDeviceInfo;
        this.sIMEI = sIMEI;
        this.bSerises = bSerises;
        this.sFileSha1 = sFileSha1;
        this.sFileID = sFileID;
        this.avCheckInfo = avCheckInfo;
        this.picCheckInfo = picCheckInfo;
        this.sContent = sContent;
        this.sUrl = sUrl;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Fields are read in ascending tag order, mirroring writeTo. Each primitive read passes
        // the current value as the fallback, so an absent tag keeps the prior value. When an
        // existing object is decoded again, a missing uBizID keeps the number from the previous
        // message.
        this.uUID = inputStream.read(this.uUID, 0, false);
        this.iSafetyAppID = inputStream.read(this.iSafetyAppID, 1, false);
        this.uBizID = inputStream.read(this.uBizID, 2, false);
        this.uFileType = inputStream.read(this.uFileType, 3, false);
        this.sClientIP = inputStream.readString(4, false);
        this.sQua = inputStream.readString(5, false);
        this.sDeviceInfo = inputStream.readString(6, false);
        this.sIMEI = inputStream.readString(7, false);
        // The boolean uses the same fallback rule. A message without tag 8 leaves bSerises at its
        // default of true on a fresh object.
        this.bSerises = inputStream.read(this.bSerises, 8, false);
        this.sFileSha1 = inputStream.readString(9, false);
        this.sFileID = inputStream.readString(10, false);
        // The nested structs are decoded through the shared prototypes. Each cast holds only if
        // the stream returns an object of the prototype's class.
        this.avCheckInfo = ((QnuAvSafetyCheckInfo)inputStream.read(cache_avCheckInfo, 11, false));
        this.picCheckInfo = ((QnuPicSafetyCheckInfo)inputStream.read(cache_picCheckInfo, 12, false));
        this.sContent = inputStream.readString(13, false);
        this.sUrl = inputStream.readString(14, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // The four numeric fields are written unconditionally, even when zero. Unlike the strings,
        // they can never be absent on the wire.
        outputStream.write(this.uUID, 0);
        outputStream.write(this.iSafetyAppID, 1);
        outputStream.write(this.uBizID, 2);
        outputStream.write(this.uFileType, 3);
        // The null checks keep a null string or struct from being written. Its tag is dropped
        // instead, and readFrom on the other side reads it as an absent optional field.
        if (this.sClientIP != null)
            outputStream.write(this.sClientIP, 4);
        if (this.sQua != null)
            outputStream.write(this.sQua, 5);
        if (this.sDeviceInfo != null)
            outputStream.write(this.sDeviceInfo, 6);
        if (this.sIMEI != null)
            outputStream.write(this.sIMEI, 7);
        // bSerises has no null state and is always written, so tag 8 is present in every encoded
        // request.
        outputStream.write(this.bSerises, 8);
        if (this.sFileSha1 != null)
            outputStream.write(this.sFileSha1, 9);
        if (this.sFileID != null)
            outputStream.write(this.sFileID, 10);
        // The nested check-info structs are written only when a caller supplied them. With a
        // default instance, tags 11 and 12 are left out entirely.
        if (this.avCheckInfo != null)
            outputStream.write(this.avCheckInfo, 11);
        if (this.picCheckInfo != null)
            outputStream.write(this.picCheckInfo, 12);
        if (this.sContent != null)
            outputStream.write(this.sContent, 13);
        // sUrl is the last tag, 14. Adding a field means taking the next free tag number and
        // adding it here, in readFrom and in the peer's schema together.
        if (this.sUrl != null)
            outputStream.write(this.sUrl, 14);
    }
}
