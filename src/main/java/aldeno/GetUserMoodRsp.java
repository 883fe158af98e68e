/*
 * Response combining a mood id, a MoodConfigInfo struct, a LikeList, a timestamp, two flags and a
 * server time, mapped to JCE tags 0 to 6 in declaration order. Nested structs are decoded against
 * static template instances created once in the static block. The nested LikeList decodes its own
 * fields in turn, so reading this message reads a whole like list. writeTo omits the string and
 * the two struct tags when their fields are null and always writes the long and boolean tags. Each
 * constructor takes a leading run of the fields and resets the rest.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import cylara.MoodConfigInfo;

public final class GetUserMoodRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static templates handed to the reader for tags 1 and 2; they are created once in the static
     * block and shared by every instance of the class.
     */
    public static MoodConfigInfo cache_moodConfigInfo;
    public static LikeList cache_stLikeList;
    @Nullable
    public String strMoodId;
    @Nullable
    public MoodConfigInfo moodConfigInfo;
    @Nullable
    public LikeList stLikeList;
    public long uTimeStamp;
    public boolean bHasLike;
    public boolean bRedDot;
    public long uServerTime;

    static {
        GetUserMoodRsp.cache_moodConfigInfo = new MoodConfigInfo();
        GetUserMoodRsp.cache_stLikeList = new LikeList();
    }

    public GetUserMoodRsp() {
        this.strMoodId = "";
        // Both struct fields start as null, so a default-built response writes only tag 0 and tags
        // 3 to 6.
        this.moodConfigInfo = null;
        this.stLikeList = null;
        this.uTimeStamp = 0L;
        this.bHasLike = false;
        this.bRedDot = false;
        this.uServerTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strMoodId = inputStream.readString(0, false);
        // MoodConfigInfo comes from the cylara package, unlike the other field
        // types in this file.
        this.moodConfigInfo = (MoodConfigInfo)inputStream.read(GetUserMoodRsp.cache_moodConfigInfo, 1, false);
        // Tag 2 decodes a whole LikeList, whose readFrom reads its own tags 0 to 3 inside this
        // nested struct.
        this.stLikeList = (LikeList)inputStream.read(GetUserMoodRsp.cache_stLikeList, 2, false);
        // The primitive reads pass the current field values as fallbacks, so absent tags keep what
        // the constructor set.
        this.uTimeStamp = inputStream.read(this.uTimeStamp, 3, false);
        this.bHasLike = inputStream.read(this.bHasLike, 4, false);
        this.bRedDot = inputStream.read(this.bRedDot, 5, false);
        this.uServerTime = inputStream.read(this.uServerTime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // writeTo follows the same tag order as readFrom; a null string or struct drops its tag
        // entirely instead of writing an empty value.
        String strMoodId = this.strMoodId;
        if(strMoodId != null) {
            outputStream.write(strMoodId, 0);
        }
        MoodConfigInfo moodConfigInfo = this.moodConfigInfo;
        if(moodConfigInfo != null) {
            outputStream.write(moodConfigInfo, 1);
        }
        LikeList stLikeList = this.stLikeList;
        if(stLikeList != null) {
            outputStream.write(stLikeList, 2);
        }
        outputStream.write(this.uTimeStamp, 3);
        outputStream.write(this.bHasLike, 4);
        outputStream.write(this.bRedDot, 5);
        outputStream.write(this.uServerTime, 6);
    }

    /**
     * Each shorter constructor clears or zeroes exactly the fields it does not take, matching the
     * no-argument defaults, except that strMoodId comes from the caller.
     */
    public GetUserMoodRsp(String strMoodId) {
        this.moodConfigInfo = null;
        this.stLikeList = null;
        this.uTimeStamp = 0L;
        this.bHasLike = false;
        this.bRedDot = false;
        this.uServerTime = 0L;
        this.strMoodId = strMoodId;
    }

    public GetUserMoodRsp(String strMoodId, MoodConfigInfo moodConfigInfo) {
        this.stLikeList = null;
        this.uTimeStamp = 0L;
        this.bHasLike = false;
        this.bRedDot = false;
        this.uServerTime = 0L;
        this.strMoodId = strMoodId;
        this.moodConfigInfo = moodConfigInfo;
    }

    public GetUserMoodRsp(String strMoodId, MoodConfigInfo moodConfigInfo, LikeList stLikeList) {
        this.uTimeStamp = 0L;
        this.bHasLike = false;
        this.bRedDot = false;
        this.uServerTime = 0L;
        this.strMoodId = strMoodId;
        this.moodConfigInfo = moodConfigInfo;
        this.stLikeList = stLikeList;
    }

    public GetUserMoodRsp(String strMoodId, MoodConfigInfo moodConfigInfo, LikeList stLikeList, long uTimeStamp) {
        this.bHasLike = false;
        this.bRedDot = false;
        this.uServerTime = 0L;
        this.strMoodId = strMoodId;
        this.moodConfigInfo = moodConfigInfo;
        this.stLikeList = stLikeList;
        this.uTimeStamp = uTimeStamp;
    }

    public GetUserMoodRsp(String strMoodId, MoodConfigInfo moodConfigInfo, LikeList stLikeList, long uTimeStamp, boolean bHasLike) {
        this.bRedDot = false;
        this.uServerTime = 0L;
        this.strMoodId = strMoodId;
        this.moodConfigInfo = moodConfigInfo;
        this.stLikeList = stLikeList;
        this.uTimeStamp = uTimeStamp;
        this.bHasLike = bHasLike;
    }

    public GetUserMoodRsp(String strMoodId, MoodConfigInfo moodConfigInfo, LikeList stLikeList, long uTimeStamp, boolean bHasLike, boolean bRedDot) {
        this.uServerTime = 0L;
        this.strMoodId = strMoodId;
        this.moodConfigInfo = moodConfigInfo;
        this.stLikeList = stLikeList;
        this.uTimeStamp = uTimeStamp;
        this.bHasLike = bHasLike;
        this.bRedDot = bRedDot;
    }

    /**
     * This is the only constructor that sets uServerTime.
     */
    public GetUserMoodRsp(String strMoodId, MoodConfigInfo moodConfigInfo, LikeList stLikeList, long uTimeStamp, boolean bHasLike, boolean bRedDot, long uServerTime) {
        this.strMoodId = strMoodId;
        this.moodConfigInfo = moodConfigInfo;
        this.stLikeList = stLikeList;
        this.uTimeStamp = uTimeStamp;
        this.bHasLike = bHasLike;
        this.bRedDot = bRedDot;
        this.uServerTime = uServerTime;
    }
}
