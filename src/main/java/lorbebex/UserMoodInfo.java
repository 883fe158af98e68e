/*
 * Holds a user's mood entry: its id, a config id, the room it was posted from, a timestamp, text,
 * icon, background and color, mapped to JCE tags 0 to 7. readFrom and writeTo both walk the tags
 * in ascending order. The int and long fields are written unconditionally, and each string only
 * when non-null. It has no nested or list field.
 */
package lorbebex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserMoodInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0; it can be set to null through a constructor despite the empty-string default, and
     * writeTo then drops the tag.
     */
    @Nullable 
    public String strMoodId = "";

    //配置id
    public int iConfigId = 0;


    //发出心情时，所在房间的id
    @Nullable 
    public String strRoomId = "";

    /**
     * Tag 3, always written; it is zero when never set.
     */
    public long uTs = 0L;

    @Nullable 
    public String strText = "";

    /**
     * Tag 5, empty by default and sent as an empty string unless set to null.
     */
    @Nullable 
    public String strMoodIcon = "";

    /**
     * Tag 6, decoded with readString like every other string here.
     */
    @Nullable 
    public String strMoodBackgroud = "";

    /**
     * Tag 7 is the highest in use; any new field needs a tag not already taken, used the same way
     * in both readFrom and writeTo.
     */
    @Nullable 
    public String strColor = "";

    public UserMoodInfo()
    {

    }

    public UserMoodInfo(String strMoodId)
    {
        this.strMoodId = strMoodId;
    }

    public UserMoodInfo(String strMoodId, int iConfigId)
    {
        this.strMoodId = strMoodId;
        this.iConfigId = iConfigId;
    }

    public UserMoodInfo(String strMoodId, int iConfigId, String strRoomId)
    {
        this.strMoodId = strMoodId;
        this.iConfigId = iConfigId;
        this.strRoomId = strRoomId;
    }

    public UserMoodInfo(String strMoodId, int iConfigId, String strRoomId, long uTs)
    {
        this.strMoodId = strMoodId;
        this.iConfigId = iConfigId;
        this.strRoomId = strRoomId;
        this.uTs = uTs;
    }

    public UserMoodInfo(String strMoodId, int iConfigId, String strRoomId, long uTs, String strText)
    {
        this.strMoodId = strMoodId;
        this.iConfigId = iConfigId;
        this.strRoomId = strRoomId;
        this.uTs = uTs;
        this.strText = strText;
    }

    public UserMoodInfo(String strMoodId, int iConfigId, String strRoomId, long uTs, String strText, String strMoodIcon)
    {
        this.strMoodId = strMoodId;
        this.iConfigId = iConfigId;
        this.strRoomId = strRoomId;
        this.uTs = uTs;
        this.strText = strText;
        this.strMoodIcon = strMoodIcon;
    }

    public UserMoodInfo(String strMoodId, int iConfigId, String strRoomId, long uTs, String strText, String strMoodIcon, String strMoodBackgroud)
    {
        this.strMoodId = strMoodId;
        this.iConfigId = iConfigId;
        this.strRoomId = strRoomId;
        this.uTs = uTs;
        this.strText = strText;
        this.strMoodIcon = strMoodIcon;
        this.strMoodBackgroud = strMoodBackgroud;
    }

    /**
     * Sets all eight fields; each shorter constructor sets a leading prefix of this parameter list
     * and leaves the remaining fields at their defaults of empty strings and zeros.
     */
    public UserMoodInfo(String strMoodId, int iConfigId, String strRoomId, long uTs, String strText, String strMoodIcon, String strMoodBackgroud, String strColor)
    {
        this.strMoodId = strMoodId;
        this.iConfigId = iConfigId;
        this.strRoomId = strRoomId;
        this.uTs = uTs;
        this.strText = strText;
        this.strMoodIcon = strMoodIcon;
        this.strMoodBackgroud = strMoodBackgroud;
        this.strColor = strColor;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strMoodId = _os.readString(0, false);
        // Passing the current int value selects the primitive read overload for tag 1.
        this.iConfigId = _os.read(this.iConfigId, 1, false);
        this.strRoomId = _os.readString(2, false);
        this.uTs = _os.read(this.uTs, 3, false);
        this.strText = _os.readString(4, false);
        this.strMoodIcon = _os.readString(5, false);
        this.strMoodBackgroud = _os.readString(6, false);
        this.strColor = _os.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strMoodId) {
            _os.write(this.strMoodId, 0);
        }
        // iConfigId is always emitted, so a zero config id is still sent as tag 1.
        _os.write(this.iConfigId, 1);
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 2);
        }
        _os.write(this.uTs, 3);
        if (null != this.strText) {
            _os.write(this.strText, 4);
        }
        if (null != this.strMoodIcon) {
            _os.write(this.strMoodIcon, 5);
        }
        if (null != this.strMoodBackgroud) {
            _os.write(this.strMoodBackgroud, 6);
        }
        if (null != this.strColor) {
            _os.write(this.strColor, 7);
        }
    }
}
