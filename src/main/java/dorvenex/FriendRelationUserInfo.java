/*
 * Describes a user as seen in a friend relation: uid, nickname, avatar URL, direction code, gender
 * value, age, city, province and signature, carried at JCE tags 0 through 8. readFrom and writeTo
 * walk the same tags in the same order. FriendRelationEventDetail nests this struct at its own tag
 * 0 through a static prototype instance. Strings are nullable and left off the wire when null,
 * while the uid, direction and gender are always written.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FriendRelationUserInfo extends JceStruct {

    public static int cache_emDirection;

    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strAvatarUrl = "";
    public int emDirection = 0;
    public long iGender = 0L;
    @Nullable
    public String strAge = "";
    @Nullable
    public String strCity = "";
    @Nullable
    public String strProvince = "";
    @Nullable
    public String strSignature = "";

    public FriendRelationUserInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes false for the required flag, so a payload that omits some tags is still
        // accepted. The numeric fields receive their current values as the fallback.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.strAvatarUrl = jceInputStream.readString(2, false);
        this.emDirection = jceInputStream.read(this.emDirection, 3, false);
        this.iGender = jceInputStream.read(this.iGender, 4, false);
        this.strAge = jceInputStream.readString(5, false);
        this.strCity = jceInputStream.readString(6, false);
        this.strProvince = jceInputStream.readString(7, false);
        this.strSignature = jceInputStream.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        // The uid is written first and without a check, so even a default-constructed record emits
        // tag 0 with the value 0.
        jceOS.write(this.uUid, 0);
        // Null checks keep missing strings off the wire. For example, with strNick null and
        // everything else at its defaults, the output holds tags 0 and 2 through 8, because the
        // default empty strings are non-null and still get written.
        if (null != this.strNick) {
            jceOS.write(this.strNick, 1);
        }
        if (null != this.strAvatarUrl) {
            jceOS.write(this.strAvatarUrl, 2);
        }
        // Direction and gender are primitives and need no null check, so a zero value is still
        // encoded.
        jceOS.write(this.emDirection, 3);
        jceOS.write(this.iGender, 4);
        if (null != this.strAge) {
            jceOS.write(this.strAge, 5);
        }
        if (null != this.strCity) {
            jceOS.write(this.strCity, 6);
        }
        if (null != this.strProvince) {
            jceOS.write(this.strProvince, 7);
        }
        if (null != this.strSignature) {
            jceOS.write(this.strSignature, 8);
        }
    }

    /**
     * The constructors take the fields in tag order, from the uid alone up to all nine. Each
     * resets the fields it skips to the initializer defaults of zero or the empty string.
     */
    public FriendRelationUserInfo(long uUid) {
        this.strNick = "";
        this.strAvatarUrl = "";
        this.emDirection = 0;
        this.iGender = 0L;
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
    }

    public FriendRelationUserInfo(long uUid, String strNick) {
        this.strAvatarUrl = "";
        this.emDirection = 0;
        this.iGender = 0L;
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public FriendRelationUserInfo(long uUid, String strNick, String strAvatarUrl) {
        this.emDirection = 0;
        this.iGender = 0L;
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
    }

    public FriendRelationUserInfo(long uUid, String strNick, String strAvatarUrl, int emDirection) {
        this.iGender = 0L;
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emDirection = emDirection;
    }

    public FriendRelationUserInfo(long uUid, String strNick, String strAvatarUrl, int emDirection, long iGender) {
        this.strAge = "";
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emDirection = emDirection;
        this.iGender = iGender;
    }

    public FriendRelationUserInfo(long uUid, String strNick, String strAvatarUrl, int emDirection, long iGender, String strAge) {
        this.strCity = "";
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emDirection = emDirection;
        this.iGender = iGender;
        this.strAge = strAge;
    }

    public FriendRelationUserInfo(long uUid, String strNick, String strAvatarUrl, int emDirection, long iGender, String strAge, String strCity) {
        this.strProvince = "";
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emDirection = emDirection;
        this.iGender = iGender;
        this.strAge = strAge;
        this.strCity = strCity;
    }

    public FriendRelationUserInfo(long uUid, String strNick, String strAvatarUrl, int emDirection, long iGender, String strAge, String strCity, String strProvince) {
        this.strSignature = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emDirection = emDirection;
        this.iGender = iGender;
        this.strAge = strAge;
        this.strCity = strCity;
        this.strProvince = strProvince;
    }

    /**
     * The full form assigns all nine fields as given. Null strings are accepted and only change
     * which tags writeTo emits.
     */
    public FriendRelationUserInfo(long uUid, String strNick, String strAvatarUrl, int emDirection, long iGender, String strAge, String strCity, String strProvince, String strSignature) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emDirection = emDirection;
        this.iGender = iGender;
        this.strAge = strAge;
        this.strCity = strCity;
        this.strProvince = strProvince;
        this.strSignature = strSignature;
    }
}
