/*
 * Carries one user's application record and moves it to and from tagged binary fields through
 * readFrom and writeTo. The eleven instance fields map to tags 0 to 10 in declaration order, and
 * both methods use the same numbering. Renumbering one side alone breaks decoding against the
 * other side or against any peer. A fresh object holds empty strings and zeros. Constructors only
 * preset fields in that same order, and nothing validates values, such as the timestamp or the
 * status code.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserApplyDetail extends JceStruct {
    public static int cache_emApstatus;
    private static final long serialVersionUID = 0;
    @Nullable
    public String strApplyId = "";
    public long uApplyUid = 0L;
    @Nullable
    public String uApplyNick = "";
    @Nullable
    public String uApplyAvatar = "";
    @Nullable
    public String uApplyReason = "";
    public long uApplyTimestampSec = 0L;
    /**
     * A plain int with no range check anywhere in this class. It is read and written under tag 6
     * through the int overloads.
     */
    public int emApstatus = 0;
    @Nullable
    public String strAge = "";
    /**
     * Declared as a long, so tag 8 goes through the long read and write overloads. Changing its
     * type changes which overload is chosen.
     */
    public long cGender = 0L;
    @Nullable
    public String strCity = "";
    @Nullable
    public String strCursor = "";

    public UserApplyDetail() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings use readString with the required flag false. The numeric reads for tags 1, 5, 6
        // and 8 pass the field's current value, which on a fresh object is 0.
        this.strApplyId = jceInputStream.readString(0, false);
        this.uApplyUid = jceInputStream.read(this.uApplyUid, 1, false);
        this.uApplyNick = jceInputStream.readString(2, false);
        this.uApplyAvatar = jceInputStream.readString(3, false);
        this.uApplyReason = jceInputStream.readString(4, false);
        this.uApplyTimestampSec = jceInputStream.read(this.uApplyTimestampSec, 5, false);
        // Passing the int field selects the int read overload, so the decoded value is stored as
        // an int with no mapping or check.
        this.emApstatus = jceInputStream.read(this.emApstatus, 6, false);
        this.strAge = jceInputStream.readString(7, false);
        this.cGender = jceInputStream.read(this.cGender, 8, false);
        this.strCity = jceInputStream.readString(9, false);
        this.strCursor = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Seven string fields (tags 0, 2, 3, 4, 7, 9 and 10) are written only when non-null. The
        // four numbers (tags 1, 5, 6 and 8) are written every time. Example: new
        // UserApplyDetail("a", 7L, "n") leaves the other strings as "", so all eleven tags are
        // written. Setting strCity to null afterwards drops tag 9 alone.
        String strApplyId = this.strApplyId;
        if (strApplyId != null) {
            jceOutputStream.write(strApplyId, 0);
        }
        jceOutputStream.write(this.uApplyUid, 1);
        String uApplyNick = this.uApplyNick;
        if (uApplyNick != null) {
            jceOutputStream.write(uApplyNick, 2);
        }
        String uApplyAvatar = this.uApplyAvatar;
        if (uApplyAvatar != null) {
            jceOutputStream.write(uApplyAvatar, 3);
        }
        String uApplyReason = this.uApplyReason;
        if (uApplyReason != null) {
            jceOutputStream.write(uApplyReason, 4);
        }
        jceOutputStream.write(this.uApplyTimestampSec, 5);
        // Written exactly as stored, including negative or unexpected codes, since nothing here
        // limits the range.
        jceOutputStream.write(this.emApstatus, 6);
        String strAge = this.strAge;
        if (strAge != null) {
            jceOutputStream.write(strAge, 7);
        }
        jceOutputStream.write(this.cGender, 8);
        String strCity = this.strCity;
        if (strCity != null) {
            jceOutputStream.write(strCity, 9);
        }
        // Tag 10 is the highest tag used by both methods. A new field needs the same new tag in
        // readFrom and writeTo so existing tags keep their meaning.
        String strCursor = this.strCursor;
        if (strCursor != null) {
            jceOutputStream.write(strCursor, 10);
        }
    }

    /**
     * One of eleven telescoping constructors. Each takes the first one to eleven fields in tag
     * order and resets the rest to the initializer defaults: "" for strings, 0 for numbers. Passed
     * values, null included, are stored unchanged.
     */
    public UserApplyDetail(String strApplyId) {
        this.uApplyUid = 0L;
        this.uApplyNick = "";
        this.uApplyAvatar = "";
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid) {
        this.uApplyNick = "";
        this.uApplyAvatar = "";
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
    }

    /**
     * A null uApplyNick passed here stays null, and writeTo then omits tag 2 instead of writing an
     * empty string.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick) {
        this.uApplyAvatar = "";
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar) {
        this.uApplyReason = "";
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason) {
        this.uApplyTimestampSec = 0L;
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
    }

    /**
     * The timestamp is stored as given. Zero and negative values are accepted and written under
     * tag 5.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec) {
        this.emApstatus = 0;
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
    }

    /**
     * Any int is accepted for emApstatus, and writeTo sends it under tag 6 as is.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus) {
        this.strAge = "";
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus, String strAge) {
        this.cGender = 0L;
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
        this.strAge = strAge;
    }

    /**
     * cGender is a long parameter, so an int argument widens without a cast.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus, String strAge, long cGender) {
        this.strCity = "";
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
        this.strAge = strAge;
        this.cGender = cGender;
    }

    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus, String strAge, long cGender, String strCity) {
        this.strCursor = "";
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
    }

    /**
     * Sets all eleven fields, so no default survives. This is the only constructor that sets
     * strCursor at construction time.
     */
    public UserApplyDetail(String strApplyId, long uApplyUid, String uApplyNick, String uApplyAvatar, String uApplyReason, long uApplyTimestampSec, int emApstatus, String strAge, long cGender, String strCity, String strCursor) {
        this.strApplyId = strApplyId;
        this.uApplyUid = uApplyUid;
        this.uApplyNick = uApplyNick;
        this.uApplyAvatar = uApplyAvatar;
        this.uApplyReason = uApplyReason;
        this.uApplyTimestampSec = uApplyTimestampSec;
        this.emApstatus = emApstatus;
        this.strAge = strAge;
        this.cGender = cGender;
        this.strCity = strCity;
        this.strCursor = strCursor;
    }
}
