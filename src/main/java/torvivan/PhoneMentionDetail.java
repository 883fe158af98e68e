/*
 * Describes a mention with an int type at tag 0, two URL strings at tags 1 and 2, and a long
 * creation time at tag 3. The int and long are always written, and each string is written only
 * when non-null. Each constructor overload takes one more leading field than the last, and the
 * fields it does not take get empty strings or 0.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class PhoneMentionDetail extends JceStruct {
    public static int cache_stMentionType = 0;
    private static final long serialVersionUID = 0;
    public long lMentionCreateTime;
    public int stMentionType;
    @Nullable
    public String strMentionCreaterUrl;
    @Nullable
    public String strMentionTypeUrl;

    public PhoneMentionDetail() {
        this.stMentionType = 0;
        this.strMentionTypeUrl = "";
        this.strMentionCreaterUrl = "";
        this.lMentionCreateTime = 0;
    }

    public PhoneMentionDetail(int stMentionType) {
        this.strMentionTypeUrl = "";
        this.strMentionCreaterUrl = "";
        this.lMentionCreateTime = 0;
        this.stMentionType = stMentionType;
    }

    public PhoneMentionDetail(int stMentionType, String strMentionTypeUrl) {
        this.strMentionCreaterUrl = "";
        this.lMentionCreateTime = 0;
        this.stMentionType = stMentionType;
        this.strMentionTypeUrl = strMentionTypeUrl;
    }

    public PhoneMentionDetail(int stMentionType, String strMentionTypeUrl, String strMentionCreaterUrl) {
        this.lMentionCreateTime = 0;
        this.stMentionType = stMentionType;
        this.strMentionTypeUrl = strMentionTypeUrl;
        this.strMentionCreaterUrl = strMentionCreaterUrl;
    }

    public PhoneMentionDetail(int stMentionType, String strMentionTypeUrl, String strMentionCreaterUrl, long lMentionCreateTime) {
        this.stMentionType = stMentionType;
        this.strMentionTypeUrl = strMentionTypeUrl;
        this.strMentionCreaterUrl = strMentionCreaterUrl;
        this.lMentionCreateTime = lMentionCreateTime;
    }

    @Override
    public void readFrom(JceReader reader) {
        // Tags are read in rising order from 0 to 3, matching the order in which writeTo emits
        // them. Changing a tag on one side alone breaks decoding of the other.
        this.stMentionType = reader.readInt(this.stMentionType, 0, false);
        this.strMentionTypeUrl = reader.readString(1, false);
        this.strMentionCreaterUrl = reader.readString(2, false);
        this.lMentionCreateTime = reader.readLong(this.lMentionCreateTime, 3, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeInt(this.stMentionType, 0);
        String strMentionTypeUrl = this.strMentionTypeUrl;
        if (strMentionTypeUrl != null) {
            writer.writeString(strMentionTypeUrl, 1);
        }
        String strMentionCreaterUrl = this.strMentionCreaterUrl;
        if (strMentionCreaterUrl != null) {
            writer.writeString(strMentionCreaterUrl, 2);
        }
        // A default instance writes 0 at tag 0, two empty strings at tags 1 and 2, and 0 at tag 3.
        // Setting both strings to null leaves only tags 0 and 3.
        writer.writeLong(this.lMentionCreateTime, 3);
    }
}
