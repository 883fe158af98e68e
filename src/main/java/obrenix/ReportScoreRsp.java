/*
 * Carries the reply to a score report as a JCE struct. It holds a trace id, a long return code, an
 * error message, two int codes, three float scores and a signed rank score difference. writeTo
 * emits them under tags 0 to 8 and readFrom reads the same tags back, so a tag change must be made
 * in both. None of the fields is a list or a nested struct, so readFrom passes no sample objects
 * to the reader.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportScoreRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";
    /**
     * A long under tag 1 that is written on every call, so a value of 0 still appears in the
     * stream.
     */
    public long uIRet = 0L;
    @Nullable
    public String strErrMsg = "";
    public int emAnswerResult = 0;
    public int emAnswerRate = 0;
    public float fScore = 0.0F;
    public float fMidiScore = 0.0F;
    public float fQrcScore = 0.0F;
    public int iRankScoreDiff = 0; //用户积分差值（带方向）

    /**
     * Constructors add one field at a time in tag order, and fields not passed keep the defaults
     * above. For example, ReportScoreRsp("t", 5L) has an empty strErrMsg, emAnswerResult 0, and
     * all three scores 0.0F.
     */
    public ReportScoreRsp() {

    }

    public ReportScoreRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public ReportScoreRsp(String strTraceId, long uIRet) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public ReportScoreRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    public ReportScoreRsp(String strTraceId, long uIRet, String strErrMsg, int emAnswerResult) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.emAnswerResult = emAnswerResult;
    }

    public ReportScoreRsp(String strTraceId, long uIRet, String strErrMsg, int emAnswerResult, int emAnswerRate) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.emAnswerResult = emAnswerResult;
        this.emAnswerRate = emAnswerRate;
    }

    public ReportScoreRsp(String strTraceId, long uIRet, String strErrMsg, int emAnswerResult, int emAnswerRate, float fScore) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.emAnswerResult = emAnswerResult;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
    }

    public ReportScoreRsp(String strTraceId, long uIRet, String strErrMsg, int emAnswerResult, int emAnswerRate, float fScore, float fMidiScore) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.emAnswerResult = emAnswerResult;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.fMidiScore = fMidiScore;
    }

    public ReportScoreRsp(String strTraceId, long uIRet, String strErrMsg, int emAnswerResult, int emAnswerRate, float fScore, float fMidiScore, float fQrcScore) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.emAnswerResult = emAnswerResult;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.fMidiScore = fMidiScore;
        this.fQrcScore = fQrcScore;
    }

    public ReportScoreRsp(String strTraceId, long uIRet, String strErrMsg, int emAnswerResult, int emAnswerRate, float fScore, float fMidiScore, float fQrcScore, int iRankScoreDiff) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
        this.emAnswerResult = emAnswerResult;
        this.emAnswerRate = emAnswerRate;
        this.fScore = fScore;
        this.fMidiScore = fMidiScore;
        this.fQrcScore = fQrcScore;
        this.iRankScoreDiff = iRankScoreDiff;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Reads mirror writeTo tag for tag, with the false flag marking every tag optional.
        // Strings are read by tag alone, while numbers pass the field's current value.
        this.strTraceId = _os.readString(0, false);
        this.uIRet = _os.read(this.uIRet, 1, false);
        this.strErrMsg = _os.readString(2, false);
        this.emAnswerResult = _os.read(this.emAnswerResult, 3, false);
        this.emAnswerRate = _os.read(this.emAnswerRate, 4, false);
        this.fScore = _os.read(this.fScore, 5, false);
        // fScore, fMidiScore and fQrcScore sit at tags 5, 6 and 7 as separate floats; nothing in
        // this class combines them.
        this.fMidiScore = _os.read(this.fMidiScore, 6, false);
        this.fQrcScore = _os.read(this.fQrcScore, 7, false);
        this.iRankScoreDiff = _os.read(this.iRankScoreDiff, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Only the two strings can be skipped, when null. Tags 1 and 3 to 8 go out on every call,
        // in ascending order.
        if (this.strTraceId != null) {
            _os.write(this.strTraceId, 0);
        }

        _os.write(this.uIRet, 1);
        if (this.strErrMsg != null) {
            _os.write(this.strErrMsg, 2);
        }

        _os.write(this.emAnswerResult, 3);

        _os.write(this.emAnswerRate, 4);

        _os.write(this.fScore, 5);

        _os.write(this.fMidiScore, 6);
        _os.write(this.fQrcScore, 7);
        _os.write(this.iRankScoreDiff, 8);
    }

    static {
        cache_emAnswerResult = 0;
        cache_emAnswerRate = 0;
    }

    public static int cache_emAnswerResult;
    public static int cache_emAnswerRate;
}
