/*
 * Holds one question's server-side result: a nested question record, an answering user, answer
 * state and rate codes, a float score, a long-to-long map, three time values and a rank score
 * difference. It converts that result to and from the tagged JCE binary form. readFrom and writeTo
 * pair each field with a fixed tag from 0 to 9, so the two methods must keep the same numbering
 * for a written object to read back correctly. Decoding the nested record and the map relies on
 * the static cache prototypes, which are created when the class is initialized.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SvrQuestionData extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Null until set or decoded; writeTo leaves tag 0 out entirely while it is null, rather than
     * writing an empty record.
     */
    @Nullable public BasicQuestionData stBasicData = null;

    /** 回答用户 */
    public long lAnswerUser = 0;

    /** 回答情况 */
    public int emAnswerState = 0;

    /** 回答分布 */
    public int emAnswerRate = 0;

    /** 得分 */
    public float fScore = 0;

    /** 抢答用户 */
    @Nullable public Map<Long, Long> mapGrabUser = null;

    public long uMidTimeSec = 0;

    public long uOriginPlayTs = 0;

    public long uGraberRtcTs = 0;

    public int iRankScoreDiff = 0;

    /**
     * readFrom passes each primitive's current value to the reader as its fallback, so a fresh
     * instance from this constructor supplies zeros for any absent tag.
     */
    public SvrQuestionData() {

    }

    /**
     * The constructors grow one field at a time in tag order, from the nested record at tag 0 up
     * to iRankScoreDiff at tag 9 in the ten-argument form. Any field not passed keeps its declared
     * default; for example, the three-argument form leaves fScore at 0 and mapGrabUser null.
     */
    public SvrQuestionData(BasicQuestionData stBasicData) {
        this.stBasicData = stBasicData;
    }

    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
    }

    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser, int emAnswerState) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
        this.emAnswerState = emAnswerState;
    }

    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser, int emAnswerState, int emAnswerRate) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
    }

    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser, int emAnswerState, int emAnswerRate, float fScore) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
    }

    /**
     * The map is stored by reference, so later changes the caller makes to it appear in what
     * writeTo emits.
     */
    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser, int emAnswerState, int emAnswerRate, float fScore, Map<Long, Long> mapGrabUser) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.mapGrabUser = mapGrabUser;
    }

    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser, int emAnswerState, int emAnswerRate, float fScore, Map<Long, Long> mapGrabUser, long uMidTimeSec) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.mapGrabUser = mapGrabUser;
        this.uMidTimeSec = uMidTimeSec;
    }

    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser, int emAnswerState, int emAnswerRate, float fScore, Map<Long, Long> mapGrabUser, long uMidTimeSec, long uOriginPlayTs) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.mapGrabUser = mapGrabUser;
        this.uMidTimeSec = uMidTimeSec;
        this.uOriginPlayTs = uOriginPlayTs;
    }

    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser, int emAnswerState, int emAnswerRate, float fScore, Map<Long, Long> mapGrabUser, long uMidTimeSec, long uOriginPlayTs, long uGraberRtcTs) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.mapGrabUser = mapGrabUser;
        this.uMidTimeSec = uMidTimeSec;
        this.uOriginPlayTs = uOriginPlayTs;
        this.uGraberRtcTs = uGraberRtcTs;
    }

    public SvrQuestionData(BasicQuestionData stBasicData, long lAnswerUser, int emAnswerState, int emAnswerRate, float fScore, Map<Long, Long> mapGrabUser, long uMidTimeSec, long uOriginPlayTs, long uGraberRtcTs, int iRankScoreDiff) {
        this.stBasicData = stBasicData;
        this.lAnswerUser = lAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.mapGrabUser = mapGrabUser;
        this.uMidTimeSec = uMidTimeSec;
        this.uOriginPlayTs = uOriginPlayTs;
        this.uGraberRtcTs = uGraberRtcTs;
        this.iRankScoreDiff = iRankScoreDiff;
    }

    /**
     * Reads tags 0 through 9 in ascending order, and the false argument marks each tag as not
     * required.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // The nested record and the map are decoded against the static cache prototypes instead of
        // the fields, and the returned objects are cast back to the field types.
        this.stBasicData = (BasicQuestionData) _os.read(cache_stBasicData, 0, false);
        // Each primitive read passes the field's current value as the fallback for an absent
        // optional tag.
        this.lAnswerUser = _os.read(this.lAnswerUser, 1, false);
        this.emAnswerState = _os.read(this.emAnswerState, 2, false);
        this.emAnswerRate = _os.read(this.emAnswerRate, 3, false);
        this.fScore = _os.read(this.fScore, 4, false);
        this.mapGrabUser = (Map<Long, Long>) _os.read(cache_mapGrabUser, 5, false);
        this.uMidTimeSec = _os.read(this.uMidTimeSec, 6, false);
        this.uOriginPlayTs = _os.read(this.uOriginPlayTs, 7, false);
        this.uGraberRtcTs = _os.read(this.uGraberRtcTs, 8, false);
        this.iRankScoreDiff = _os.read(this.iRankScoreDiff, 9, false);
    }

    /**
     * Writes tags in ascending order from 0 to 9. The two object fields are skipped when null, but
     * the primitive fields are always written, even when 0. For example, an instance with only
     * lAnswerUser set still emits tags 1-4 and 6-9, with tags 0 and 5 absent.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.stBasicData != null) {
            _os.write(this.stBasicData, 0);
        }
        _os.write(this.lAnswerUser, 1);
        _os.write(this.emAnswerState, 2);
        _os.write(this.emAnswerRate, 3);
        _os.write(this.fScore, 4);
        if (this.mapGrabUser != null) {
            _os.write(this.mapGrabUser, 5);
        }
        _os.write(this.uMidTimeSec, 6);
        _os.write(this.uOriginPlayTs, 7);
        _os.write(this.uGraberRtcTs, 8);
        _os.write(this.iRankScoreDiff, 9);
    }

    /**
     * These static prototypes are shared by every instance, so reassigning them changes how every
     * later readFrom decodes tags 0 and 5.
     */
    public static BasicQuestionData cache_stBasicData;
    public static int cache_emAnswerState = 0;
    public static int cache_emAnswerRate = 0;
    public static Map<Long, Long> cache_mapGrabUser;

    static {
        cache_stBasicData = new BasicQuestionData();
    }

    static {
        // The single 0L to 0L entry gives the reader a sample Long key and Long value for decoding
        // the map at tag 5.
        cache_mapGrabUser = new HashMap<Long, Long>();
        cache_mapGrabUser.put(0L, 0L);
    }
}
