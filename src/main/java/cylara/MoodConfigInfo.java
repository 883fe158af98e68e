/*
 * Holds one mood entry: an int id plus six strings, encoded as JCE tags 0 to 6. Every constructor
 * except the seven-argument one fills any string it is not given with the empty string, so such
 * instances write all seven tags. A string tag is dropped from writeTo only when a null is passed
 * in explicitly or left by readFrom. The tags run id, strText, strMoodIcon, strMoodBackgroud,
 * strColor, strEmoji, strFeedPic, which is not the order in which the fields are declared.
 */
package cylara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MoodConfigInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int id = 0;
    @Nullable
    public String strColor;
    @Nullable
    public String strEmoji;
    @Nullable
    public String strFeedPic;
    @Nullable
    public String strMoodBackgroud;
    @Nullable
    public String strMoodIcon;
    @Nullable
    public String strText;

    /**
     * The string fields have no initializer, so this constructor sets each one to the empty
     * string. An instance built this way writes tag 0 as 0 and tags 1 to 6 as empty strings.
     */
    public MoodConfigInfo() {
        String empty = "";
        this.strText = empty;
        this.strMoodIcon = empty;
        this.strMoodBackgroud = empty;
        this.strColor = empty;
        this.strEmoji = empty;
        this.strFeedPic = empty;
    }

    public MoodConfigInfo(int id) {
        String empty = "";
        this.strText = empty;
        this.strMoodIcon = empty;
        this.strMoodBackgroud = empty;
        this.strColor = empty;
        this.strEmoji = empty;
        this.strFeedPic = empty;
        this.id = id;
    }

    /**
     * Parameters follow tag order, and each longer constructor takes the next tag. Here strText
     * comes from the caller and may be null, while the other five strings become empty.
     */
    public MoodConfigInfo(int id, String strText) {
        String empty = "";
        this.strMoodIcon = empty;
        this.strMoodBackgroud = empty;
        this.strColor = empty;
        this.strEmoji = empty;
        this.strFeedPic = empty;
        this.id = id;
        this.strText = strText;
    }

    public MoodConfigInfo(int id, String strText, String strMoodIcon) {
        String empty = "";
        this.strMoodBackgroud = empty;
        this.strColor = empty;
        this.strEmoji = empty;
        this.strFeedPic = empty;
        this.id = id;
        this.strText = strText;
        this.strMoodIcon = strMoodIcon;
    }

    public MoodConfigInfo(int id, String strText, String strMoodIcon, String strMoodBackgroud) {
        String empty = "";
        this.strColor = empty;
        this.strEmoji = empty;
        this.strFeedPic = empty;
        this.id = id;
        this.strText = strText;
        this.strMoodIcon = strMoodIcon;
        this.strMoodBackgroud = strMoodBackgroud;
    }

    public MoodConfigInfo(int id, String strText, String strMoodIcon, String strMoodBackgroud, String strColor) {
        String empty = "";
        this.strEmoji = empty;
        this.strFeedPic = empty;
        this.id = id;
        this.strText = strText;
        this.strMoodIcon = strMoodIcon;
        this.strMoodBackgroud = strMoodBackgroud;
        this.strColor = strColor;
    }

    public MoodConfigInfo(int id, String strText, String strMoodIcon, String strMoodBackgroud, String strColor,
            String strEmoji) {
        this.strFeedPic = "";
        this.id = id;
        this.strText = strText;
        this.strMoodIcon = strMoodIcon;
        this.strMoodBackgroud = strMoodBackgroud;
        this.strColor = strColor;
        this.strEmoji = strEmoji;
    }

    /**
     * All six strings come from the caller without any check. For example, passing null as
     * strEmoji leaves tag 5 out of writeTo, while tags 0 to 4 and 6 are still written.
     */
    public MoodConfigInfo(int id, String strText, String strMoodIcon, String strMoodBackgroud, String strColor,
            String strEmoji, String strFeedPic) {
        this.id = id;
        this.strText = strText;
        this.strMoodIcon = strMoodIcon;
        this.strMoodBackgroud = strMoodBackgroud;
        this.strColor = strColor;
        this.strEmoji = strEmoji;
        this.strFeedPic = strFeedPic;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The id read passes the current id along with tag 0, while the strings are read by tag
        // alone. Every tag is optional.
        this.id = jceInputStream.read(this.id, 0, false);
        this.strText = jceInputStream.readString(1, false);
        this.strMoodIcon = jceInputStream.readString(2, false);
        this.strMoodBackgroud = jceInputStream.readString(3, false);
        this.strColor = jceInputStream.readString(4, false);
        this.strEmoji = jceInputStream.readString(5, false);
        this.strFeedPic = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int id is written unconditionally, unlike the strings, which are each checked for
        // null first.
        jceOutputStream.write(this.id, 0);
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 1);
        }
        String strMoodIcon = this.strMoodIcon;
        if (strMoodIcon != null) {
            jceOutputStream.write(strMoodIcon, 2);
        }
        String strMoodBackgroud = this.strMoodBackgroud;
        if (strMoodBackgroud != null) {
            jceOutputStream.write(strMoodBackgroud, 3);
        }
        String strColor = this.strColor;
        if (strColor != null) {
            jceOutputStream.write(strColor, 4);
        }
        String strEmoji = this.strEmoji;
        if (strEmoji != null) {
            jceOutputStream.write(strEmoji, 5);
        }
        String strFeedPic = this.strFeedPic;
        if (strFeedPic != null) {
            jceOutputStream.write(strFeedPic, 6);
        }
    }
}
