/*
 * Describes one user entry with ten fields at tags 0 through 9, and serves as the element type of
 * the list in GetPlatformUserListRsp, whose static template holds a default-built instance.
 * readFrom reads the tags in ascending order and writeTo writes them in the same order: it always
 * writes the longs and booleans and skips null strings. Because entries are nested inside that
 * response's list, changing a tag number here also changes how that response decodes.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlatformUserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uAccountType = 0;
    public long uUid = 0;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strAvatar = "";
    /**
     * strAge is a string, not a number, so it goes through readString and the null check like the
     * other text fields.
     */
    @Nullable
    public String strAge = "";
    /**
     * Read and written through the same long overloads as uAccountType and uUid.
     */
    public long cGender = 0;
    @Nullable
    public String strCity = "";
    /**
     * Both flags default to true, so a template or default-built entry holds true for each until a
     * stream or constructor overrides it.
     */
    public boolean bIsTownFriend = true;
    public boolean bHasInvited = true;
    @Nullable
    public String strProvince = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric and boolean read passes the current field value as its default argument.
        // Each readString call supplies none and overwrites the field with its result.
        this.uAccountType = jceInputStream.read(this.uAccountType, 0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.strNick = jceInputStream.readString(2, false);
        this.strAvatar = jceInputStream.readString(3, false);
        this.strAge = jceInputStream.readString(4, false);
        this.cGender = jceInputStream.read(this.cGender, 5, false);
        this.strCity = jceInputStream.readString(6, false);
        this.bIsTownFriend = jceInputStream.read(this.bIsTownFriend, 7, false);
        this.bHasInvited = jceInputStream.read(this.bHasInvited, 8, false);
        this.strProvince = jceInputStream.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags must stay in the same 0 to 9 order as in readFrom. For example, swapping strCity
        // (6) and strProvince (9) here would make a reader store the city in strProvince.
        jceOutputStream.write(this.uAccountType, 0);
        jceOutputStream.write(this.uUid, 1);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 2);
        }
        String strAvatar = this.strAvatar;
        if (strAvatar != null) {
            jceOutputStream.write(strAvatar, 3);
        }
        String strAge = this.strAge;
        if (strAge != null) {
            jceOutputStream.write(strAge, 4);
        }
        // Only the four string fields can be skipped. With all of them null, writeTo still emits
        // tags 0, 1, 5, 7 and 8.
        jceOutputStream.write(this.cGender, 5);
        String strCity = this.strCity;
        if (strCity != null) {
            jceOutputStream.write(strCity, 6);
        }
        jceOutputStream.write(this.bIsTownFriend, 7);
        jceOutputStream.write(this.bHasInvited, 8);
        String strProvince = this.strProvince;
        if (strProvince != null) {
            jceOutputStream.write(strProvince, 9);
        }
    }

    /**
     * The static template in GetPlatformUserListRsp uses this no-argument constructor, so the
     * sample element carries these declared defaults.
     */
    public PlatformUserInfo() {
    }

    public PlatformUserInfo(long uAccountType) {
        this.uAccountType = uAccountType;
    }

    public PlatformUserInfo(long uAccountType, long uUid) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
    }

    /**
     * Each longer constructor adds the next field in tag order. For example, new
     * PlatformUserInfo(1, 42, "n") leaves strAvatar, strAge, strCity and strProvince at "",
     * cGender at 0 and both flags true.
     */
    public PlatformUserInfo(long uAccountType, long uUid, String strNick) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public PlatformUserInfo(long uAccountType, long uUid, String strNick, String strAvatar) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    public PlatformUserInfo(long uAccountType, long uUid, String strNick, String strAvatar, String strAge) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
    }

    public PlatformUserInfo(long uAccountType, long uUid, String strNick, String strAvatar, String strAge, long cGender) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
    }

    public PlatformUserInfo(long uAccountType, long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
    }

    public PlatformUserInfo(long uAccountType, long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsTownFriend) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsTownFriend = bIsTownFriend;
    }

    public PlatformUserInfo(long uAccountType, long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsTownFriend, boolean bHasInvited) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsTownFriend = bIsTownFriend;
        this.bHasInvited = bHasInvited;
    }

    public PlatformUserInfo(long uAccountType, long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsTownFriend, boolean bHasInvited, String strProvince) {
        this.uAccountType = uAccountType;
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsTownFriend = bIsTownFriend;
        this.bHasInvited = bHasInvited;
        this.strProvince = strProvince;
    }
}
