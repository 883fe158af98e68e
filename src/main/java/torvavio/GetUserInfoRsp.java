/*
 * Holds one user-profile record and converts it to and from the JCE tagged binary form through
 * readFrom and writeTo, which agree on tags 0 to 13 in ascending order. The strings nickname
 * through city take tags 0–2 and 4–8, gender takes 3, birth year, month and day take 9–11, and the
 * two nested head-image structs take 12 and 13. The constructors form a telescoping chain: each
 * takes one more leading field than the last and fills the rest with empty strings, zeros or null.
 * Writing skips any null string or struct but always writes the ints, so an encoded record can
 * carry fewer tags than the class declares.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserInfoRsp extends JceStruct {
    /**
     * Shared static instance handed to readStruct for tag 12 in readFrom; being public and static,
     * one object serves every GetUserInfoRsp, so it should not be treated as data belonging to any
     * single response.
     */
    public static WXHeadImgUrl cache_stWxHeadImgUrl = new WXHeadImgUrl();
    /**
     * Plays the same role as cache_stWxHeadImgUrl, but for the QQHeadImgUrl struct read from tag
     * 13.
     */
    public static QQHeadImgUrl cache_stQqHeadImgUrl = new QQHeadImgUrl();
    private static final long serialVersionUID = 0;
    /**
     * The three birth fields and iGender are plain ints that default to 0 in the constructors;
     * writeTo calls writeInt on them unconditionally, so a 0 is written rather than omitted.
     */
    public int iBirthDay;
    public int iBirthMonth;
    public int iBirthYear;
    public int iGender;

    /**
     * Every String field defaults to "" in the constructors, but the field is nullable: a caller
     * can pass null, and readFrom stores whatever readString returns. writeTo checks each string
     * and leaves its tag out when it is null.
     */
    @Nullable
    public String strAge;

    @Nullable
    public String strAvatar;

    @Nullable
    public String strCity;

    @Nullable
    public String strCountry;

    @Nullable
    public String strNickname;

    @Nullable
    public String strOpenid;

    @Nullable
    public String strProvince;

    @Nullable
    public String strUnionid;

    /**
     * Stays null unless it is passed to one of the last two constructors or read from tag 12;
     * while it is null, writeTo leaves tag 12 out entirely.
     */
    @Nullable
    public WXHeadImgUrl stWxHeadImgUrl;

    /**
     * Only the fourteen-argument constructor sets this; otherwise it stays null until readFrom
     * fills it from tag 13, and writeTo omits tag 13 while it is null.
     */
    @Nullable
    public QQHeadImgUrl stQqHeadImgUrl;

    /**
     * Starts every field at its default, so writeTo on a fresh instance emits tags 0 to 11 (empty
     * strings and zero ints) and skips 12 and 13.
     */
    public GetUserInfoRsp() {
        this.strNickname = "";
        this.strAvatar = "";
        this.strAge = "";
        this.iGender = 0;
        this.strOpenid = "";
        this.strUnionid = "";
        this.strCountry = "";
        this.strProvince = "";
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
    }

    /**
     * From here on, each constructor adds one parameter in tag order and defaults the remaining
     * fields. For example, new GetUserInfoRsp("n", "a") sets tags 0 and 1 from its arguments,
     * leaves tags 2 and 4–8 as "" and tags 3 and 9–11 as 0, and leaves both structs null.
     */
    public GetUserInfoRsp(String strNickname) {
        this.strAvatar = "";
        this.strAge = "";
        this.iGender = 0;
        this.strOpenid = "";
        this.strUnionid = "";
        this.strCountry = "";
        this.strProvince = "";
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar) {
        this.strAge = "";
        this.iGender = 0;
        this.strOpenid = "";
        this.strUnionid = "";
        this.strCountry = "";
        this.strProvince = "";
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge) {
        this.iGender = 0;
        this.strOpenid = "";
        this.strUnionid = "";
        this.strCountry = "";
        this.strProvince = "";
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender) {
        this.strOpenid = "";
        this.strUnionid = "";
        this.strCountry = "";
        this.strProvince = "";
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid) {
        this.strUnionid = "";
        this.strCountry = "";
        this.strProvince = "";
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid) {
        this.strCountry = "";
        this.strProvince = "";
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid, String strCountry) {
        this.strProvince = "";
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
        this.strCountry = strCountry;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid, String strCountry, String strProvince) {
        this.strCity = "";
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid, String strCountry, String strProvince, String strCity) {
        this.iBirthYear = 0;
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid, String strCountry, String strProvince, String strCity, int iBirthYear) {
        this.iBirthMonth = 0;
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iBirthYear = iBirthYear;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid, String strCountry, String strProvince, String strCity, int iBirthYear, int iBirthMonth) {
        this.iBirthDay = 0;
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iBirthYear = iBirthYear;
        this.iBirthMonth = iBirthMonth;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid, String strCountry, String strProvince, String strCity, int iBirthYear, int iBirthMonth, int iBirthDay) {
        this.stWxHeadImgUrl = null;
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iBirthYear = iBirthYear;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
    }

    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid, String strCountry, String strProvince, String strCity, int iBirthYear, int iBirthMonth, int iBirthDay, WXHeadImgUrl stWxHeadImgUrl) {
        this.stQqHeadImgUrl = null;
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iBirthYear = iBirthYear;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
        this.stWxHeadImgUrl = stWxHeadImgUrl;
    }

    /**
     * Sets all fourteen fields from its arguments, with no defaults; a null string or struct
     * argument is accepted and makes writeTo skip that tag.
     */
    public GetUserInfoRsp(String strNickname, String strAvatar, String strAge, int iGender, String strOpenid, String strUnionid, String strCountry, String strProvince, String strCity, int iBirthYear, int iBirthMonth, int iBirthDay, WXHeadImgUrl stWxHeadImgUrl, QQHeadImgUrl stQqHeadImgUrl) {
        this.strNickname = strNickname;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.iGender = iGender;
        this.strOpenid = strOpenid;
        this.strUnionid = strUnionid;
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.iBirthYear = iBirthYear;
        this.iBirthMonth = iBirthMonth;
        this.iBirthDay = iBirthDay;
        this.stWxHeadImgUrl = stWxHeadImgUrl;
        this.stQqHeadImgUrl = stQqHeadImgUrl;
    }

    /**
     * Fills every field in the same ascending tag order that writeTo uses, passing false as the
     * last argument of each read. The int reads also pass the field's current value to the stream,
     * while the string and struct reads pass no per-instance value, so the ints are the only
     * constructor values readFrom hands over.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        this.strNickname = input.readString(0, false);
        this.strAvatar = input.readString(1, false);
        this.strAge = input.readString(2, false);
        // Tag 3 sits between string tags 2 and 4, so this int read stays in this position to keep
        // the tags ascending and matching writeTo.
        this.iGender = input.readInt(this.iGender, 3, false);
        this.strOpenid = input.readString(4, false);
        this.strUnionid = input.readString(5, false);
        this.strCountry = input.readString(6, false);
        this.strProvince = input.readString(7, false);
        this.strCity = input.readString(8, false);
        this.iBirthYear = input.readInt(this.iBirthYear, 9, false);
        this.iBirthMonth = input.readInt(this.iBirthMonth, 10, false);
        this.iBirthDay = input.readInt(this.iBirthDay, 11, false);
        // The shared static cache object is passed in, and the returned struct is cast to
        // WXHeadImgUrl; that result replaces whatever the constructor stored in the field.
        this.stWxHeadImgUrl = (WXHeadImgUrl) input.readStruct(cache_stWxHeadImgUrl, 12, false);
        this.stQqHeadImgUrl = (QQHeadImgUrl) input.readStruct(cache_stQqHeadImgUrl, 13, false);
    }

    /**
     * Emits the fields in ascending tag order, 0 to 13. Each reference field is copied to a local,
     * checked for null, and written only if present, while the ints are always written. For
     * example, an object with strCity set to null and both structs null writes tags 0–7 and 9–11
     * and skips tags 8, 12 and 13.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        // Reading the field into a local once means the null check and the write both see the same
        // reference.
        String strNickname = this.strNickname;
        if (strNickname != null) {
            output.writeString(strNickname, 0);
        }
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            output.writeString(strAvatar, 1);
        }
        String strAge = this.strAge;
        if (strAge != null) {
            output.writeString(strAge, 2);
        }
        // Gender is written even when it is 0; the strings are skipped only when null, so an empty
        // string still produces its tag.
        output.writeInt(this.iGender, 3);
        String strOpenid = this.strOpenid;
        if (strOpenid != null) {
            output.writeString(strOpenid, 4);
        }
        String strUnionid = this.strUnionid;
        if (strUnionid != null) {
            output.writeString(strUnionid, 5);
        }
        String strCountry = this.strCountry;
        if (strCountry != null) {
            output.writeString(strCountry, 6);
        }
        String strProvince = this.strProvince;
        if (strProvince != null) {
            output.writeString(strProvince, 7);
        }
        String strCity = this.strCity;
        if (strCity != null) {
            output.writeString(strCity, 8);
        }
        // The birth fields sit on tags 9–11, after the last string tag 8, and need no null check
        // because they are primitives.
        output.writeInt(this.iBirthYear, 9);
        output.writeInt(this.iBirthMonth, 10);
        output.writeInt(this.iBirthDay, 11);
        // Nested structs go through writeStruct on tags 12 and 13 only when they are non-null, so
        // a response built without head-image data carries no entry for either.
        WXHeadImgUrl stWxHeadImgUrl = this.stWxHeadImgUrl;
        if (stWxHeadImgUrl != null) {
            output.writeStruct(stWxHeadImgUrl, 12);
        }
        QQHeadImgUrl stQqHeadImgUrl = this.stQqHeadImgUrl;
        if (stQqHeadImgUrl != null) {
            output.writeStruct(stQqHeadImgUrl, 13);
        }
    }
}
