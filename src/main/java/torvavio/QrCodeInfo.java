/*
 * Carries a QR-code record (app id, auth code, token type, expiry, user id, and two int codes for
 * scan state and scan source) and serializes it through JCE tags 0 to 6. readFrom and writeTo
 * agree on the tag order; only the two strings can be skipped on write, while the two longs and
 * three ints are always written. The constructors chain by adding one field at a time in tag order
 * and defaulting the rest to "" or 0; the full seven-argument constructor sits after writeTo.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QrCodeInfo extends JceStruct {
    public static int cache_eScanFrom;
    public static int cache_eScanStat;
    private static final long serialVersionUID = 0;

    @Nullable
    public String strAppID;

    @Nullable
    public String strAuthCode;
    /**
     * iTokenType, eScanStat and eScanFrom are ints on tags 2, 5 and 6; lExpiresIn and lUid are
     * longs on tags 3 and 4, handled by readLong and writeLong. Changing any of these types
     * therefore changes the call on both the read and write paths.
     */
    public int iTokenType;
    public long lExpiresIn;
    public long lUid;
    public int eScanStat;
    public int eScanFrom;

    /**
     * Every field starts empty or zero, so a fresh instance still writes all seven tags.
     */
    public QrCodeInfo() {
        this.strAppID = "";
        this.strAuthCode = "";
        this.iTokenType = 0;
        this.lExpiresIn = 0L;
        this.lUid = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
    }

    /**
     * Takes only the app id; every field from tag 1 on is defaulted before the argument is stored.
     */
    public QrCodeInfo(String strAppID) {
        this.strAuthCode = "";
        this.iTokenType = 0;
        this.lExpiresIn = 0L;
        this.lUid = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.strAppID = strAppID;
    }

    public QrCodeInfo(String strAppID, String strAuthCode) {
        this.iTokenType = 0;
        this.lExpiresIn = 0L;
        this.lUid = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.strAppID = strAppID;
        this.strAuthCode = strAuthCode;
    }

    public QrCodeInfo(String strAppID, String strAuthCode, int iTokenType) {
        this.lExpiresIn = 0L;
        this.lUid = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.strAppID = strAppID;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
    }

    public QrCodeInfo(String strAppID, String strAuthCode, int iTokenType, long lExpiresIn) {
        this.lUid = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.strAppID = strAppID;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.lExpiresIn = lExpiresIn;
    }

    public QrCodeInfo(String strAppID, String strAuthCode, int iTokenType, long lExpiresIn, long lUid) {
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.strAppID = strAppID;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.lExpiresIn = lExpiresIn;
        this.lUid = lUid;
    }

    public QrCodeInfo(String strAppID, String strAuthCode, int iTokenType, long lExpiresIn, long lUid, int eScanStat) {
        this.eScanFrom = 0;
        this.strAppID = strAppID;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.lExpiresIn = lExpiresIn;
        this.lUid = lUid;
        this.eScanStat = eScanStat;
    }

    /**
     * Reads tags 0 to 6 in ascending order. The numeric reads hand the field's current value to
     * the stream along with the tag, while the string reads pass only the tag and false.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        this.strAppID = input.readString(0, false);
        this.strAuthCode = input.readString(1, false);
        this.iTokenType = input.readInt(this.iTokenType, 2, false);
        this.lExpiresIn = input.readLong(this.lExpiresIn, 3, false);
        this.lUid = input.readLong(this.lUid, 4, false);
        this.eScanStat = input.readInt(this.eScanStat, 5, false);
        this.eScanFrom = input.readInt(this.eScanFrom, 6, false);
    }

    /**
     * For example, new QrCodeInfo(null, "c") writes tag 1 but not tag 0, and then writes tags 2 to
     * 6 as zeros.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        String strAppID = this.strAppID;
        if (strAppID != null) {
            output.writeString(strAppID, 0);
        }
        String strAuthCode = this.strAuthCode;
        if (strAuthCode != null) {
            output.writeString(strAuthCode, 1);
        }
        output.writeInt(this.iTokenType, 2);
        output.writeLong(this.lExpiresIn, 3);
        output.writeLong(this.lUid, 4);
        output.writeInt(this.eScanStat, 5);
        output.writeInt(this.eScanFrom, 6);
    }

    /**
     * Sets all seven fields directly; it is the only constructor that takes eScanFrom.
     */
    public QrCodeInfo(String strAppID, String strAuthCode, int iTokenType, long lExpiresIn, long lUid, int eScanStat, int eScanFrom) {
        this.strAppID = strAppID;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.lExpiresIn = lExpiresIn;
        this.lUid = lUid;
        this.eScanStat = eScanStat;
        this.eScanFrom = eScanFrom;
    }
}
