/*
 * Bundles client-side context for an upload as a JCE struct with tags 0 to 8. The fields are uUID
 * and uNetWork, a client address, device strings, iSource, an auth string and uTs. The
 * constructors fill fields in tag order and default the rest to empty strings or zero, so no field
 * starts null. writeTo emits the tags in ascending order and drops only strings that have been set
 * to null. readFrom takes each tag back as optional.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuUploadCommonInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public long uUID;
    public long uNetWork;
    @Nullable
    public String sClientIP;
    @Nullable
    public String sQua;
    @Nullable
    public String sDeviceInfo;
    @Nullable
    public String sIMEI;
    public int iSource;
    @Nullable
    public String sAuthCode;
    public long uTs;

    /**
     * Because every string defaults to empty rather than null, a default-built instance writes all
     * nine tags: numeric zeros at 0, 1, 6 and 8, and empty strings at 2 to 5 and 7.
     */
    public QnuUploadCommonInfo()
    {
        this.uUID = 0L;
        this.uNetWork = 0L;
        this.sClientIP = "";

        this.sQua = "";

        this.sDeviceInfo = "";

        this.sIMEI = "";this.iSource = 0;

        this.sAuthCode = "";this.uTs = 0L;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        // Tags are read with required set to false, in the same order writeTo uses. Each numeric
        // read gets the field's current value as its default argument.
        this.uUID = input.read(this.uUID, 0, false);
        this.uNetWork = input.read(this.uNetWork, 1, false);
        this.sClientIP = input.readString(2, false);
        this.sQua = input.readString(3, false);
        this.sDeviceInfo = input.readString(4, false);
        this.sIMEI = input.readString(5, false);
        this.iSource = input.read(this.iSource, 6, false);
        this.sAuthCode = input.readString(7, false);
        // Tag 8 is the last one on both sides. A new field needs the next free tag, 9, added to
        // readFrom and writeTo alike, or the two sides drift apart.
        this.uTs = input.read(this.uTs, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uUID, 0);
        output.write(this.uNetWork, 1);
        if (this.sClientIP != null) {
            output.write(this.sClientIP, 2);
        }
        if (this.sQua != null) {
            output.write(this.sQua, 3);
        }
        if (this.sDeviceInfo != null) {
            output.write(this.sDeviceInfo, 4);
        }
        if (this.sIMEI != null) {
            output.write(this.sIMEI, 5);
        }
        // iSource sits between optional strings, but as an int it is written unconditionally, so
        // tag 6 is never absent from the output.
        output.write(this.iSource, 6);
        if (this.sAuthCode != null) {
            output.write(this.sAuthCode, 7);
        }
        output.write(this.uTs, 8);
    }

    /**
     * Each overload takes one more field in tag order. For example, new QnuUploadCommonInfo(9L,
     * 2L, "a") sets uUID 9, uNetWork 2 and sClientIP "a". It leaves sQua, sDeviceInfo, sIMEI and
     * sAuthCode empty, and iSource and uTs zero.
     */
    public QnuUploadCommonInfo(long uUID)
    {
        this.uNetWork = 0L;

        this.sClientIP = "";

        this.sQua = "";

        this.sDeviceInfo = "";

        this.sIMEI = "";this.iSource = 0;

        this.sAuthCode = "";this.uTs = 0L;this.uUID = uUID;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork)
    {
        this.sClientIP = "";

        this.sQua = "";

        this.sDeviceInfo = "";

        this.sIMEI = "";this.iSource = 0;

        this.sAuthCode = "";this.uTs = 0L;this.uUID = uUID;this.uNetWork = uNetWork;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP)
    {
        this.sQua = "";

        this.sDeviceInfo = "";

        this.sIMEI = "";this.iSource = 0;

        this.sAuthCode = "";this.uTs = 0L;this.uUID = uUID;this.uNetWork = uNetWork;this.sClientIP = sClientIP;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua)
    {
        this.sDeviceInfo = "";

        this.sIMEI = "";this.iSource = 0;

        this.sAuthCode = "";this.uTs = 0L;this.uUID = uUID;this.uNetWork = uNetWork;this.sClientIP = sClientIP;this.sQua = sQua;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo)
    {
        this.sIMEI = "";this.iSource = 0;

        this.sAuthCode = "";this.uTs = 0L;this.uUID = uUID;this.uNetWork = uNetWork;this.sClientIP = sClientIP;this.sQua = sQua;this.sDeviceInfo = sDeviceInfo;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo, String sIMEI)
    {
        this.iSource = 0;

        this.sAuthCode = "";this.uTs = 0L;this.uUID = uUID;this.uNetWork = uNetWork;this.sClientIP = sClientIP;this.sQua = sQua;this.sDeviceInfo = sDeviceInfo;this.sIMEI = sIMEI;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, int iSource)
    {
        this.sAuthCode = "";this.uTs = 0L;this.uUID = uUID;this.uNetWork = uNetWork;this.sClientIP = sClientIP;this.sQua = sQua;this.sDeviceInfo = sDeviceInfo;this.sIMEI = sIMEI;this.iSource = iSource;
    }

    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, int iSource, String sAuthCode)
    {
        this.uTs = 0L;this.uUID = uUID;this.uNetWork = uNetWork;this.sClientIP = sClientIP;this.sQua = sQua;this.sDeviceInfo = sDeviceInfo;this.sIMEI = sIMEI;this.iSource = iSource;this.sAuthCode = sAuthCode;
    }

    /**
     * This overload assigns all nine fields from its arguments with no defaults, so passing null
     * for any string drops that tag from writeTo's output.
     */
    public QnuUploadCommonInfo(long uUID, long uNetWork, String sClientIP, String sQua, String sDeviceInfo, String sIMEI, int iSource, String sAuthCode, long uTs)
    {
        this.uUID = uUID;this.uNetWork = uNetWork;this.sClientIP = sClientIP;this.sQua = sQua;this.sDeviceInfo = sDeviceInfo;this.sIMEI = sIMEI;this.iSource = iSource;this.sAuthCode = sAuthCode;this.uTs = uTs;
    }
}
