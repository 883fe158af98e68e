/*
 * Carries one question's state as a JCE struct. It holds an id, a grid of integer rows, a nested
 * player profile, two int codes, a float score, a list of long ids, three long values and a signed
 * rank score difference. writeTo emits these under tags 0 to 10 and readFrom reads them back under
 * the same tags, so a tag change must be made in both methods. List and nested-struct fields are
 * decoded through static sample objects built once in the static block. readFrom hands these
 * samples to the reader in place of the field's own value.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QuestionData extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strQuestionId = "";
    @Nullable
    public ArrayList<ArrayList<Integer>> vctQrcMask = null;
    @Nullable
    public obrenix.PlayerBasicProfile stAnswerUser = null;
    public int emAnswerState = 0;
    public int emAnswerRate = 0;
    public float fScore = 0.0F;
    /**
     * Boxed long values under tag 6; null leaves the tag out of the output.
     */
    @Nullable
    public ArrayList<Long> VecGrabUser = null;
    public long uMidTimeSec = 0L;
    public long uOriginPlayTs = 0L;
    public long uGraberRtcTs = 0L;
    public int iRankScoreDiff = 0; //用户积分差值（带方向）

    /**
     * Fields keep the values set above, so strQuestionId starts as an empty string while both
     * lists and stAnswerUser start null.
     */
    public QuestionData() {

    }

    /**
     * Each longer constructor sets one more field in declaration order, and fields past the given
     * arguments keep their defaults. For example, QuestionData(id, mask) leaves emAnswerState at 0
     * and stAnswerUser null. Lists and profiles passed in are stored by reference, so later
     * changes by the caller show through.
     */
    public QuestionData(String strQuestionId) {
        this.strQuestionId = strQuestionId;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser, int emAnswerState) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
        this.emAnswerState = emAnswerState;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser, int emAnswerState, int emAnswerRate) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser, int emAnswerState, int emAnswerRate, float fScore) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser, int emAnswerState, int emAnswerRate, float fScore, ArrayList<Long> VecGrabUser) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.VecGrabUser = VecGrabUser;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser, int emAnswerState, int emAnswerRate, float fScore, ArrayList<Long> VecGrabUser, long uMidTimeSec) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.VecGrabUser = VecGrabUser;
        this.uMidTimeSec = uMidTimeSec;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser, int emAnswerState, int emAnswerRate, float fScore, ArrayList<Long> VecGrabUser, long uMidTimeSec, long uOriginPlayTs) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.VecGrabUser = VecGrabUser;
        this.uMidTimeSec = uMidTimeSec;
        this.uOriginPlayTs = uOriginPlayTs;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser, int emAnswerState, int emAnswerRate, float fScore, ArrayList<Long> VecGrabUser, long uMidTimeSec, long uOriginPlayTs, long uGraberRtcTs) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.VecGrabUser = VecGrabUser;
        this.uMidTimeSec = uMidTimeSec;
        this.uOriginPlayTs = uOriginPlayTs;
        this.uGraberRtcTs = uGraberRtcTs;
    }

    public QuestionData(String strQuestionId, ArrayList<ArrayList<Integer>> vctQrcMask, PlayerBasicProfile stAnswerUser, int emAnswerState, int emAnswerRate, float fScore, ArrayList<Long> VecGrabUser, long uMidTimeSec, long uOriginPlayTs, long uGraberRtcTs, int iRankScoreDiff) {
        this.strQuestionId = strQuestionId;
        this.vctQrcMask = vctQrcMask;
        this.stAnswerUser = stAnswerUser;
        this.emAnswerState = emAnswerState;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.VecGrabUser = VecGrabUser;
        this.uMidTimeSec = uMidTimeSec;
        this.uOriginPlayTs = uOriginPlayTs;
        this.uGraberRtcTs = uGraberRtcTs;
        this.iRankScoreDiff = iRankScoreDiff;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Strings are read by tag alone, while numeric reads pass the field's current value. The
        // false flag marks every tag optional.
        this.strQuestionId = _os.readString(0, false);
        // The cast is unchecked. The reader is given cache_vctQrcMask, whose single one-element
        // row has the same two-level shape as this field.
        this.vctQrcMask = (ArrayList<ArrayList<Integer>>) _os.read(cache_vctQrcMask, 1, false);
        // The shared cache_stAnswerUser is passed as the sample for the nested profile at tag 2.
        this.stAnswerUser = (PlayerBasicProfile) _os.read(cache_stAnswerUser, 2, false);
        this.emAnswerState = _os.read(this.emAnswerState, 3, false);
        this.emAnswerRate = _os.read(this.emAnswerRate, 4, false);
        this.fScore = _os.read(this.fScore, 5, false);
        // cache_VecGrabUser holds 0L rather than 0, so its sample element is a Long and matches
        // the ArrayList<Long> cast.
        this.VecGrabUser = (ArrayList<Long>) _os.read(cache_VecGrabUser, 6, false);
        this.uMidTimeSec = _os.read(this.uMidTimeSec, 7, false);
        this.uOriginPlayTs = _os.read(this.uOriginPlayTs, 8, false);
        this.uGraberRtcTs = _os.read(this.uGraberRtcTs, 9, false);
        this.iRankScoreDiff = _os.read(this.iRankScoreDiff, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Reference fields are written only when non-null, while the primitive fields are written
        // on every call, even when they hold 0.
        if (this.strQuestionId != null) {
            _os.write(this.strQuestionId, 0);
        }
        if (this.vctQrcMask != null) {
            _os.write(this.vctQrcMask, 1);
        }
        if (this.stAnswerUser != null) {
            _os.write(this.stAnswerUser, 2);
        }

        _os.write(this.emAnswerState, 3);

        _os.write(this.emAnswerRate, 4);

        _os.write(this.fScore, 5);
        if (this.VecGrabUser != null) {
            _os.write(this.VecGrabUser, 6);
        }

        // Tags 7 to 10 follow tag 6 in ascending order, the same order readFrom consumes them.
        _os.write(this.uMidTimeSec, 7);
        _os.write(this.uOriginPlayTs, 8);
        _os.write(this.uGraberRtcTs, 9);
        _os.write(this.iRankScoreDiff, 10);
    }

    static {
        // The samples are built once at class load and shared by every instance. Each list holds
        // exactly one element, which gives the element type.
        cache_vctQrcMask = new ArrayList<>();
        ArrayList<Integer> maskRow = new ArrayList<>();
        maskRow.add(0);
        // This read goes through QuestionData because the field is declared below the block. Java
        // rejects reading it by simple name here, though assigning it by simple name, as just
        // above, is allowed.
        QuestionData.cache_vctQrcMask.add(maskRow);
        cache_stAnswerUser = new PlayerBasicProfile();
        cache_emAnswerState = 0;
        cache_emAnswerRate = 0;
        cache_VecGrabUser = new ArrayList<>();
        QuestionData.cache_VecGrabUser.add(0L);
    }

    /**
     * These declarations carry no initializer, so the static block, which runs first in text
     * order, is what sets them. An initializer added here, such as = null, would run after the
     * block and replace its values.
     */
    public static ArrayList<ArrayList<Integer>> cache_vctQrcMask;
    public static PlayerBasicProfile cache_stAnswerUser;
    public static int cache_emAnswerState;
    public static int cache_emAnswerRate;
    public static ArrayList<Long> cache_VecGrabUser;
}
