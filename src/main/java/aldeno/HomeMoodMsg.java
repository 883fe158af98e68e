/*
 * Message with an int event code at JCE tag 0, a mood id string at tag 1 and a MoodConfigInfo
 * struct at tag 2. The static block builds the MoodConfigInfo template that readFrom hands to the
 * reader for tag 2. writeTo always writes the int and skips tags 1 and 2 when their fields are
 * null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import cylara.MoodConfigInfo;

public final class HomeMoodMsg extends JceStruct {
    public static int cache_emEvent;
    private static final long serialVersionUID = 0L;
    public static MoodConfigInfo cache_moodConfigInfo;
    public int emEvent;
    @Nullable
    public String strMoodId;
    @Nullable
    public MoodConfigInfo moodConfigInfo;

    static {
        HomeMoodMsg.cache_moodConfigInfo = new MoodConfigInfo();
    }

    public HomeMoodMsg() {
        this.emEvent = 0;
        this.strMoodId = "";
        // Because moodConfigInfo is null here, the default message and the one- and two-argument
        // forms write no tag 2.
        this.moodConfigInfo = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The int read keeps emEvent's current value if tag 0 is absent; that value starts at 0.
        this.emEvent = inputStream.read(this.emEvent, 0, false);
        this.strMoodId = inputStream.readString(1, false);
        this.moodConfigInfo = (MoodConfigInfo)inputStream.read(HomeMoodMsg.cache_moodConfigInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emEvent, 0);
        String strMoodId = this.strMoodId;
        if(strMoodId != null) {
            outputStream.write(strMoodId, 1);
        }
        MoodConfigInfo moodConfigInfo = this.moodConfigInfo;
        if(moodConfigInfo != null) {
            outputStream.write(moodConfigInfo, 2);
        }
    }

    public HomeMoodMsg(int emEvent) {
        this.strMoodId = "";
        this.moodConfigInfo = null;
        this.emEvent = emEvent;
    }

    public HomeMoodMsg(int emEvent, String strMoodId) {
        this.moodConfigInfo = null;
        this.emEvent = emEvent;
        this.strMoodId = strMoodId;
    }

    public HomeMoodMsg(int emEvent, String strMoodId, MoodConfigInfo moodConfigInfo) {
        this.emEvent = emEvent;
        this.strMoodId = strMoodId;
        this.moodConfigInfo = moodConfigInfo;
    }
}
