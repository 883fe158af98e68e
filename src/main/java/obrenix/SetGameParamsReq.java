/*
 * Holds the fields of one request in public mutable fields and moves them to and from the tagged
 * JCE form through readFrom and writeTo. Each field has a fixed tag from 0 to 6, and both methods
 * must use the same numbering so that a value written under a tag is read back into the same
 * field. The strings start as empty strings but can be set to null through a constructor or
 * directly. writeTo then leaves that tag out, while the numeric fields are written on every call.
 * The constructors fill a leading run of fields in tag order and leave the rest at their defaults.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetGameParamsReq extends JceStruct
{
    public static int cache_emSetMask;
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strGameId = "";
    public int emSetMask = 0;
    public int iThemeId = 0;
    /**
     * Held as a Java short, so only values from -32768 to 32767 fit. The same applies to
     * uMaxQuesionTurn, and a caller holding an int must narrow it before assigning.
     */
    public short uMaxAttendNum = 0;
    public short uMaxQuesionTurn = 0;

    public SetGameParamsReq() {
    }

    public SetGameParamsReq(
        String strRoomId
    ) {
        this.strRoomId = strRoomId;
    }

    public SetGameParamsReq(
        String strRoomId,
        String strShowId
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public SetGameParamsReq(
        String strRoomId,
        String strShowId,
        String strGameId
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    /**
     * Each longer constructor repeats the assignments of the shorter one and adds the next field
     * in tag order. This one leaves iThemeId, uMaxAttendNum and uMaxQuesionTurn at 0.
     */
    public SetGameParamsReq(
        String strRoomId,
        String strShowId,
        String strGameId,
        int emSetMask
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.emSetMask = emSetMask;
    }

    public SetGameParamsReq(
        String strRoomId,
        String strShowId,
        String strGameId,
        int emSetMask,
        int iThemeId
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.emSetMask = emSetMask;
        this.iThemeId = iThemeId;
    }

    public SetGameParamsReq(
        String strRoomId,
        String strShowId,
        String strGameId,
        int emSetMask,
        int iThemeId,
        short uMaxAttendNum
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.emSetMask = emSetMask;
        this.iThemeId = iThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
    }

    public SetGameParamsReq(
        String strRoomId,
        String strShowId,
        String strGameId,
        int emSetMask,
        int iThemeId,
        short uMaxAttendNum,
        short uMaxQuesionTurn
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.emSetMask = emSetMask;
        this.iThemeId = iThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxQuesionTurn = uMaxQuesionTurn;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // These tag numbers must stay in step with writeTo. Changing one side alone would, on a
        // round trip, put a value into the wrong field or drop it.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
        this.emSetMask = jceInputStream.read(this.emSetMask, 3, false);
        this.iThemeId = jceInputStream.read(this.iThemeId, 4, false);
        this.uMaxAttendNum = jceInputStream.read(this.uMaxAttendNum, 5, false);
        this.uMaxQuesionTurn = jceInputStream.read(this.uMaxQuesionTurn, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null string is skipped rather than written. With strShowId null, the output carries
        // tags 0, 2, 3, 4, 5 and 6 but no tag 1.
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId, 1);
        }
        if (null != this.strGameId) {
            jceOutputStream.write(this.strGameId, 2);
        }
        // The numeric fields have no null case, so they are written unconditionally, and zeros
        // appear in the output as well.
        jceOutputStream.write(this.emSetMask, 3);
        jceOutputStream.write(this.iThemeId, 4);
        jceOutputStream.write(this.uMaxAttendNum, 5);
        jceOutputStream.write(this.uMaxQuesionTurn, 6);
    }
}
