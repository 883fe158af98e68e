/*
 * Returns a list of MoodConfigInfo entries at JCE tag 0 and a long timestamp at tag 1. readFrom
 * decodes the list through the static template list; writeTo drops the list tag when the field is
 * null but always writes the timestamp.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import cylara.MoodConfigInfo;

public final class GetMoodConfigInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Built once when the class loads and shared by every instance. It holds one default
     * MoodConfigInfo so the reader has an element to take the list's element type from.
     */
    public static ArrayList<MoodConfigInfo> cache_canChooseMoodInfo = new ArrayList<>();

    static {
        MoodConfigInfo info = new MoodConfigInfo();
        cache_canChooseMoodInfo.add(info);
    }

    @Nullable
    public ArrayList<MoodConfigInfo> canChooseMoodInfo = null;
    public long timeStamp = 0L;

    public GetMoodConfigInfoRsp() {
    }

    public GetMoodConfigInfoRsp(ArrayList<MoodConfigInfo> canChooseMoodInfo) {
        this.canChooseMoodInfo = canChooseMoodInfo;
    }

    public GetMoodConfigInfoRsp(ArrayList<MoodConfigInfo> canChooseMoodInfo, long timeStamp) {
        this.canChooseMoodInfo = canChooseMoodInfo;
        this.timeStamp = timeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.canChooseMoodInfo = (ArrayList) jceInputStream.read(cache_canChooseMoodInfo, 0, false);
        this.timeStamp = jceInputStream.read(this.timeStamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.canChooseMoodInfo != null) {
            jceOutputStream.write(this.canChooseMoodInfo, 0);
        }
        jceOutputStream.write(this.timeStamp, 1);
    }
}
