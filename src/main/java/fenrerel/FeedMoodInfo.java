/*
 * Holds four nullable strings at tags 0 to 3. readFrom fills each one from readString, and writeTo
 * writes only those that are not null, so an instance whose fields are all null produces no tags
 * at all.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FeedMoodInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String roomId = "";
    @Nullable
    public String text = "";
    @Nullable
    public String icon = "";
    @Nullable
    public String background = "";

    public FeedMoodInfo() {
    }

    /**
     * The constructors take a prefix of the fields in tag order and reset the rest to empty
     * strings. For example, the two-argument form leaves icon and background empty.
     */
    public FeedMoodInfo(String roomId) {
        this.text = "";
        this.icon = "";
        this.background = "";
        this.roomId = roomId;
    }

    public FeedMoodInfo(String roomId, String text) {
        this.icon = "";
        this.background = "";
        this.roomId = roomId;
        this.text = text;
    }

    public FeedMoodInfo(String roomId, String text, String icon) {
        this.background = "";
        this.roomId = roomId;
        this.text = text;
        this.icon = icon;
    }

    public FeedMoodInfo(String roomId, String text, String icon, String background) {
        this.roomId = roomId;
        this.text = text;
        this.icon = icon;
        this.background = background;
    }

    /**
     * The strings are read in tag order, and each one is marked optional.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.roomId = jceInputStream.readString(0, false);
        this.text = jceInputStream.readString(1, false);
        this.icon = jceInputStream.readString(2, false);
        this.background = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local before the test, so the null check and the write use the
        // same reference.
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 1);
        }
        String icon = this.icon;
        if (icon != null) {
            jceOutputStream.write(icon, 2);
        }
        String background = this.background;
        if (background != null) {
            jceOutputStream.write(background, 3);
        }
    }
}
