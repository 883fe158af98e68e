/*
 * Holds eleven session fields and moves them through the JCE tagged encoding. These are a ticket
 * type, strQua, an open ID, refresh and access tokens with their expiry times, create and renewal
 * times, a union ID and a numeric user ID. readFrom and writeTo walk tags 0 to 10 in the same
 * ascending order, and each field keeps one tag in both directions. The tag order differs from the
 * field declaration order, so the tag sequence in these two methods is the guide to follow when
 * adding or moving a field. The constructor overloads also follow tag order, each one setting one
 * more field than the last.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Session extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Declared first but encoded at tag 4; a field's position in this class has no effect on the
     * encoded form.
     */
    @Nullable
    public String strAccessToken = "";
    public long uiTicketType = 0;
    @Nullable
    public String strOpenid = "";
    @Nullable
    public String strRefreshToken = "";
    public long uiAccessTokenExpireTime = 0;
    public long uiCreateTime = 0;
    public long uiRenewalTime = 0;
    @Nullable
    public String strUnionID = "";
    public long uiRefreshTokenExpireTime = 0;
    @Nullable
    public String strQua = "";
    public long lUid = 0;

    /**
     * Fills fields by tag from 0 to 10; each numeric read passes the field's current value along
     * with its tag, while string reads pass only the tag.
     */
    @Override
    public void readFrom(JceInputStream ijs) {
        // Tag numbers here must stay identical to those in writeTo: tag 4 is strAccessToken and
        // tag 3 is strRefreshToken in both, and swapping them in only one method would swap the
        // two tokens after a round trip.
        this.uiTicketType = ijs.read(this.uiTicketType, 0, false);
        this.strQua = ijs.readString(1, false);
        this.strOpenid = ijs.readString(2, false);
        this.strRefreshToken = ijs.readString(3, false);
        this.strAccessToken = ijs.readString(4, false);
        this.uiRefreshTokenExpireTime = ijs.read(this.uiRefreshTokenExpireTime, 5, false);
        this.uiAccessTokenExpireTime = ijs.read(this.uiAccessTokenExpireTime, 6, false);
        this.uiCreateTime = ijs.read(this.uiCreateTime, 7, false);
        this.uiRenewalTime = ijs.read(this.uiRenewalTime, 8, false);
        this.strUnionID = ijs.readString(9, false);
        this.lUid = ijs.read(this.lUid, 10, false);
    }

    /**
     * Writes tags 0 to 10 in ascending order; numeric fields are always written, while each string
     * is written only when it is non-null.
     */
    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(this.uiTicketType, 0);
        // Copies the field to a local before the null check and write, so both steps see the same
        // reference.
        String strQua = this.strQua;
        if (strQua != null) {
            jos.write(strQua, 1);
        }
        String strOpenid = this.strOpenid;
        if (strOpenid != null) {
            jos.write(strOpenid, 2);
        }
        String strRefreshToken = this.strRefreshToken;
        if (strRefreshToken != null) {
            jos.write(strRefreshToken, 3);
        }
        // A null access token drops tag 4 from the output, while tags 5 and 6, holding the expiry
        // times, are still written.
        String strAccessToken = this.strAccessToken;
        if (strAccessToken != null) {
            jos.write(strAccessToken, 4);
        }
        jos.write(this.uiRefreshTokenExpireTime, 5);
        jos.write(this.uiAccessTokenExpireTime, 6);
        jos.write(this.uiCreateTime, 7);
        jos.write(this.uiRenewalTime, 8);
        String strUnionID = this.strUnionID;
        if (strUnionID != null) {
            jos.write(strUnionID, 9);
        }
        jos.write(this.lUid, 10);
    }

    /**
     * Leaves every field at its declared default, 0 for numbers and the empty string for text.
     */
    public Session() {
    }

    /**
     * Each larger overload sets one more field in tag order, and every field past the last
     * argument keeps its default.
     */
    public Session(long uiTicketType) {
        this.uiTicketType = uiTicketType;
    }

    /**
     * A null string argument is stored as given, and writeTo will later omit that string's tag.
     */
    public Session(long uiTicketType, String strQua) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
    }

    public Session(long uiTicketType, String strQua, String strOpenid) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
    }

    /**
     * With five arguments, tags 0 to 4 are set; for example Session(1, q, o, r, a) leaves both
     * expiry times, the create and renewal times, strUnionID and lUid at their defaults.
     */
    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
    }

    /**
     * Nine arguments cover tags 0 to 8, so only strUnionID and lUid keep their defaults.
     */
    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime, String strUnionID) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strUnionID = strUnionID;
    }

    /**
     * Only this overload sets every field, and its parameters line up one for one with the tag
     * order in readFrom.
     */
    public Session(long uiTicketType, String strQua, String strOpenid, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime, String strUnionID, long lUid) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strUnionID = strUnionID;
        this.lUid = lUid;
    }
}
