/*
 * Packs an int media_type at tag 0, two strings at tags 1 and 2, and two longs at tags 3 and 4.
 * Because the leading tag is numeric, media_type is always written first, while the strings are
 * skipped when null. Constructor parameters follow the same tag order, and any field left out
 * keeps its default of 0 or an empty string.
 */
package caltenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VideoTag extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long attr = 0;
    @Nullable
    public String component_id = "";
    public int media_type = 0;
    public long stat = 0;
    @Nullable
    public String voice_tag = "";

    public VideoTag() {
    }

    public VideoTag(int media_type) {
        this.media_type = media_type;
    }

    public VideoTag(int media_type, @Nullable String voice_tag) {
        this.media_type = media_type;
        this.voice_tag = voice_tag;
    }

    public VideoTag(int media_type, @Nullable String voice_tag, @Nullable String component_id) {
        this.media_type = media_type;
        this.voice_tag = voice_tag;
        this.component_id = component_id;
    }

    public VideoTag(int media_type, @Nullable String voice_tag, @Nullable String component_id, long attr) {
        this.media_type = media_type;
        this.voice_tag = voice_tag;
        this.component_id = component_id;
        this.attr = attr;
    }

    public VideoTag(int media_type, @Nullable String voice_tag, @Nullable String component_id, long attr, long stat) {
        this.media_type = media_type;
        this.voice_tag = voice_tag;
        this.component_id = component_id;
        this.attr = attr;
        this.stat = stat;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in ascending tag order, matching writeTo. The numeric reads receive the
        // field's present value, which is 0 on a new object.
        this.media_type = jceInputStream.read(this.media_type, 0, false);
        this.voice_tag = jceInputStream.readString(1, false);
        this.component_id = jceInputStream.readString(2, false);
        this.attr = jceInputStream.read(this.attr, 3, false);
        this.stat = jceInputStream.read(this.stat, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Example: new VideoTag(1, null) writes 1 at tag 0, skips tag 1, writes an empty string at
        // tag 2, and writes 0 at tags 3 and 4.
        jceOutputStream.write(this.media_type, 0);
        String voice_tag = this.voice_tag;
        if (voice_tag != null) {
            jceOutputStream.write(voice_tag, 1);
        }
        String component_id = this.component_id;
        if (component_id != null) {
            jceOutputStream.write(component_id, 2);
        }
        jceOutputStream.write(this.attr, 3);
        jceOutputStream.write(this.stat, 4);
    }
}
