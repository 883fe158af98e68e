/*
 * Describes one user profile as a JCE struct with ten tagged fields, 0 through 9: id, nickname,
 * avatar, age, gender, city, friend flag, room-online flag, province and signature. The
 * constructors form a chain in which each adds the next field in tag order, so the longest
 * parameter list mirrors the wire layout. readFrom and writeTo walk the same tags in the same
 * order, and renumbering a tag in one without the other breaks the round trip. TownUserSearchRsp
 * also nests this struct inside its own message.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownUserInfoDetail extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Every constructor starts the string fields as "". A string can still become null through a
     * null argument, direct assignment or readFrom, and writeTo omits any string that is null.
     */
    @Nullable
    public String strAge;
    @Nullable
    public String strAvatar;
    @Nullable
    public String strCity;
    @Nullable
    public String strNick;
    @Nullable
    public String strProvince;
    @Nullable
    public String strSignature;
    /**
     * Tag 0 is written unconditionally, so an unset id goes out as 0.
     */
    public long uUid;
    /**
     * Tag 4 gets its default of 0 from this field initializer rather than from the constructors,
     * so constructors with fewer than five arguments leave it at 0.
     */
    public long cGender = 0;
    /**
     * Tags 6 and 7 both default to true through field initializers, which run before any
     * constructor body. A struct built with fewer than seven or eight arguments therefore carries
     * true for these flags, not false.
     */
    public boolean bIsFriend = true;
    public boolean bIsRoomOnline = true;

    /**
     * After the default constructor, every string is "", uUid and cGender are 0, and both flags
     * are true.
     */
    public TownUserInfoDetail() {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
    }

    /**
     * Each of the eleven constructors repeats the full reset of the id and the six strings before
     * assigning its arguments, so the defaults are kept in sync by hand. Example: new
     * TownUserInfoDetail(7L, "a") yields uUid 7 and strNick "a", with every other string "",
     * cGender 0 and both flags true.
     */
    public TownUserInfoDetail(long uUid) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
    }

    public TownUserInfoDetail(long uUid, String strNick) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public TownUserInfoDetail(long uUid, String strNick, String strAvatar) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    public TownUserInfoDetail(long uUid, String strNick, String strAvatar, String strAge) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
    }

    /**
     * From here on cGender is a parameter. It is not among the reset lines, so its only default
     * comes from the field initializer.
     */
    public TownUserInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
    }

    public TownUserInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
    }

    public TownUserInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsFriend) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsFriend = bIsFriend;
    }

    public TownUserInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsFriend, boolean bIsRoomOnline) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsFriend = bIsFriend;
        this.bIsRoomOnline = bIsRoomOnline;
    }

    public TownUserInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsFriend, boolean bIsRoomOnline, String strProvince) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsFriend = bIsFriend;
        this.bIsRoomOnline = bIsRoomOnline;
        this.strProvince = strProvince;
    }

    /**
     * The full constructor takes every field in tag order, 0 to 9.
     */
    public TownUserInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsFriend, boolean bIsRoomOnline, String strProvince, String strSignature) {
        this.uUid = 0L;
        this.strNick = "";
        this.strAvatar = "";
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsFriend = bIsFriend;
        this.bIsRoomOnline = bIsRoomOnline;
        this.strProvince = strProvince;
        this.strSignature = strSignature;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the fallback for an absent tag.
        // On a fresh object this keeps 0 or true where the stream has no value.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        // Strings are read through readString without a fallback argument, so its result replaces
        // whatever the field held before.
        this.strNick = jceInputStream.readString(1, false);
        this.strAvatar = jceInputStream.readString(2, false);
        this.strAge = jceInputStream.readString(3, false);
        this.cGender = jceInputStream.read(this.cGender, 4, false);
        this.strCity = jceInputStream.readString(5, false);
        this.bIsFriend = jceInputStream.read(this.bIsFriend, 6, false);
        this.bIsRoomOnline = jceInputStream.read(this.bIsRoomOnline, 7, false);
        this.strProvince = jceInputStream.readString(8, false);
        this.strSignature = jceInputStream.readString(9, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives are written every time. Strings are written only when they are non-null, so a
        // null string's tag is left out.
        jceOutputStream.write(this.uUid, 0);
        String nick = this.strNick;
        if (nick != null) {
            jceOutputStream.write(nick, 1);
        }
        String avatar = this.strAvatar;
        if (avatar != null) {
            jceOutputStream.write(avatar, 2);
        }
        String age = this.strAge;
        if (age != null) {
            jceOutputStream.write(age, 3);
        }
        jceOutputStream.write(this.cGender, 4);
        String city = this.strCity;
        if (city != null) {
            jceOutputStream.write(city, 5);
        }
        // Both booleans are always emitted, even when they equal their default of true.
        jceOutputStream.write(this.bIsFriend, 6);
        jceOutputStream.write(this.bIsRoomOnline, 7);
        String province = this.strProvince;
        if (province != null) {
            jceOutputStream.write(province, 8);
        }
        String signature = this.strSignature;
        if (signature != null) {
            jceOutputStream.write(signature, 9);
        }
    }
}
