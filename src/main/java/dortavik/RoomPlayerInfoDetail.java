/*
 * Holds one player's profile and room presence as a Jce struct: user id, nickname, avatar, age
 * text, gender, city, three status flags and province. writeTo sends them under tags 0 to 9 in
 * field order, and readFrom reads the same tags back. A new field therefore needs the next unused
 * tag in both methods.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomPlayerInfoDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strAvatar = "";
    @Nullable
    public String strAge = "";
    /**
     * cGender is a long, so it travels as an integer tag, unlike strAge, which is sent as text.
     */
    public long cGender = 0L;
    @Nullable
    public String strCity = "";
    /**
     * The three flags default to true, so an object built without them reports friend, online and
     * member as true until set otherwise.
     */
    public boolean bIsFriend = true;
    public boolean bIsRoomOnline = true;
    public boolean bIsRoomMember = true;
    @Nullable
    public String StrProvince = "";

    public RoomPlayerInfoDetail() {
    }

    /**
     * The constructors form a chain of overloads, each taking one more leading field than the
     * last. Every field after the last argument keeps its default.
     */
    public RoomPlayerInfoDetail(long uUid) {
        this.uUid = uUid;
    }

    public RoomPlayerInfoDetail(long uUid, String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public RoomPlayerInfoDetail(long uUid, String strNick, String strAvatar) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
    }

    public RoomPlayerInfoDetail(long uUid, String strNick, String strAvatar, String strAge) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
    }

    public RoomPlayerInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
    }

    public RoomPlayerInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
    }

    public RoomPlayerInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsFriend) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsFriend = bIsFriend;
    }

    public RoomPlayerInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsFriend, boolean bIsRoomOnline) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsFriend = bIsFriend;
        this.bIsRoomOnline = bIsRoomOnline;
    }

    public RoomPlayerInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsFriend, boolean bIsRoomOnline, boolean bIsRoomMember) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsFriend = bIsFriend;
        this.bIsRoomOnline = bIsRoomOnline;
        this.bIsRoomMember = bIsRoomMember;
    }

    /**
     * The full form sets all ten fields. No argument is checked, so null strings are accepted and
     * are then skipped by writeTo.
     */
    public RoomPlayerInfoDetail(long uUid, String strNick, String strAvatar, String strAge, long cGender, String strCity, boolean bIsFriend, boolean bIsRoomOnline, boolean bIsRoomMember, String StrProvince) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatar = strAvatar;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.bIsFriend = bIsFriend;
        this.bIsRoomOnline = bIsRoomOnline;
        this.bIsRoomMember = bIsRoomMember;
        this.StrProvince = StrProvince;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Primitive fields (tags 0, 4, 6, 7 and 8) are written on every call. Each string tag is
        // written only when its field is non-null, so tags 1, 2, 3, 5 and 9 may be missing from
        // the stream.
        os.write(this.uUid, 0);
        if (null != this.strNick) {
            os.write(this.strNick, 1);
        }
        if (null != this.strAvatar) {
            os.write(this.strAvatar, 2);
        }
        if (null != this.strAge) {
            os.write(this.strAge, 3);
        }
        os.write(this.cGender, 4);
        if (null != this.strCity) {
            os.write(this.strCity, 5);
        }
        // Flags go out as tags 6, 7 and 8 in that order. readFrom must use the same number for
        // each, since the reader matches values by tag, not by position.
        os.write(this.bIsFriend, 6);
        os.write(this.bIsRoomOnline, 7);
        os.write(this.bIsRoomMember, 8);
        if (null != this.StrProvince) {
            os.write(this.StrProvince, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Reading follows the tags of writeTo one for one. A tag read into the wrong field would
        // swap values silently; for example, strCity (tag 5) and StrProvince (tag 9) are both
        // strings.
        this.uUid = is.read(this.uUid, 0, false);
        this.strNick = is.readString(1, false);
        this.strAvatar = is.readString(2, false);
        this.strAge = is.readString(3, false);
        this.cGender = is.read(this.cGender, 4, false);
        this.strCity = is.readString(5, false);
        this.bIsFriend = is.read(this.bIsFriend, 6, false);
        this.bIsRoomOnline = is.read(this.bIsRoomOnline, 7, false);
        this.bIsRoomMember = is.read(this.bIsRoomMember, 8, false);
        this.StrProvince = is.readString(9, false);
    }
}
