/*
 * Holds one score-report request as a tagged JCE record and converts it to and from the JCE wire
 * form. Callers fill the public fields directly, or through a constructor that sets a leading run
 * of them. writeTo then emits each field under its own numeric tag and skips any reference that is
 * null. readFrom reads the same tags in the same ascending order. It uses the static cache_
 * prototypes to tell the reader which type to build for the struct and list fields, and those
 * prototypes are shared by every instance and set up once when the class loads.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Tags 0 through 9 and 11 through 20 carry fields, and no field uses tag 10. A new field needs a
 * tag that neither readFrom nor writeTo already uses, and both methods must place it in the same
 * ascending position.
 */
public final class ReportScoreReq extends JceStruct {
    /**
     * Fixed version id used by Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 0;
    // Prototype values that tell the reader which types to decode
    public static ScoreDetail cache_stScoreDetail = new ScoreDetail();
    /**
     * Created here and filled in the static block at the end of the class. Static initializers run
     * top to bottom, so this list already exists when the block adds its element.
     */
    public static ArrayList<Float> cache_fRelayMidiScore = new ArrayList<>();
    /**
     * This list and the four below it stay null until the static block assigns them. Class
     * initialization finishes before any instance method can run, so readFrom always sees them
     * filled.
     */
    public static ArrayList<Float> cache_fRelayMidiWeight;
    public static ArrayList<Float> cache_fRelay4MidiScore;
    public static ArrayList<Float> cache_fRelay5MidiScore;
    public static ArrayList<Float> cache_fRelay6MidiScore;
    public static ArrayList<Float> cache_fRelay7MidiScore;
    /**
     * Strings default to empty rather than null, so writeTo emits them even if never set.
     * Assigning null to one drops its tag from the output.
     */
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strGameId = "";
    @Nullable
    public String strQuizId = "";
    /**
     * One of five primitive fields, together with uScore, uUseEarphone, iVoiceRecognitionResult
     * and iMidiRecognitionResult. They have no null state, so writeTo writes all five, at tags 4,
     * 5, 6, 9 and 14, on every call, even when they are 0.
     */
    public long uTurnNum = 0;
    public long uScore = 0;
    public long uUseEarphone = 0;
    @Nullable
    public String strQrc = "";
    @Nullable
    public ScoreDetail stScoreDetail = null;
    public int iVoiceRecognitionResult = 0;
    @Nullable
    public String strVoiceRecognitionResult = "";
    @Nullable
    public ArrayList<Float> fRelayMidiScore = null;
    @Nullable
    public ArrayList<Float> fRelayMidiWeight = null;
    public int iMidiRecognitionResult = 0;
    @Nullable
    public String strSongMid = "";
    @Nullable
    public ArrayList<Float> fRelay4MidiScore = null;
    @Nullable
    public ArrayList<Float> fRelay5MidiScore = null;
    @Nullable
    public ArrayList<Float> fRelay6MidiScore = null;
    @Nullable
    public ArrayList<Float> fRelay7MidiScore = null;
    @Nullable
    public String strQua = "";

    /**
     * Leaves every field at its initializer: eight empty strings, five zero numbers and seven null
     * references. writeTo on such an instance emits 13 tags: the eight strings (0, 1, 2, 3, 7, 11,
     * 15, 20) and the five numbers.
     */
    public ReportScoreReq() {
    }

    /**
     * Each further constructor takes the same leading parameters as the one before, plus the next
     * field in declaration order. Any field not passed keeps its initializer.
     */
    public ReportScoreReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    /**
     * Example: new ReportScoreReq("r1", "s1") leaves strGameId and strQuizId as empty strings.
     * writeTo therefore still emits tags 2 and 3 as empty strings, and tags 4 to 6 as 0.
     */
    public ReportScoreReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
    }

    /**
     * First constructor that takes a number. Parameters past the strings come in the same order as
     * the tags 4, 5, 6 and so on.
     */
    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
    }

    /**
     * First constructor that takes a ScoreDetail. Passing null here keeps tag 8 out of the output,
     * the same as using a shorter constructor.
     */
    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
    }

    /**
     * The list argument is stored as the reference itself. Changes the caller makes to that list
     * afterwards show up in the next writeTo, and in any other instance built from the same list.
     */
    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore, ArrayList<Float> fRelayMidiWeight) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
        this.fRelayMidiWeight = fRelayMidiWeight;
    }

    /**
     * Parameters now switch back and forth between lists and primitives, so the argument order
     * must follow the field order exactly. Two adjacent ArrayList<Float> arguments passed in
     * swapped order would compile and end up under the wrong tags.
     */
    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore, ArrayList<Float> fRelayMidiWeight, int iMidiRecognitionResult) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
        this.fRelayMidiWeight = fRelayMidiWeight;
        this.iMidiRecognitionResult = iMidiRecognitionResult;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore, ArrayList<Float> fRelayMidiWeight, int iMidiRecognitionResult, String strSongMid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
        this.fRelayMidiWeight = fRelayMidiWeight;
        this.iMidiRecognitionResult = iMidiRecognitionResult;
        this.strSongMid = strSongMid;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore, ArrayList<Float> fRelayMidiWeight, int iMidiRecognitionResult, String strSongMid, ArrayList<Float> fRelay4MidiScore) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
        this.fRelayMidiWeight = fRelayMidiWeight;
        this.iMidiRecognitionResult = iMidiRecognitionResult;
        this.strSongMid = strSongMid;
        this.fRelay4MidiScore = fRelay4MidiScore;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore, ArrayList<Float> fRelayMidiWeight, int iMidiRecognitionResult, String strSongMid, ArrayList<Float> fRelay4MidiScore, ArrayList<Float> fRelay5MidiScore) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
        this.fRelayMidiWeight = fRelayMidiWeight;
        this.iMidiRecognitionResult = iMidiRecognitionResult;
        this.strSongMid = strSongMid;
        this.fRelay4MidiScore = fRelay4MidiScore;
        this.fRelay5MidiScore = fRelay5MidiScore;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore, ArrayList<Float> fRelayMidiWeight, int iMidiRecognitionResult, String strSongMid, ArrayList<Float> fRelay4MidiScore, ArrayList<Float> fRelay5MidiScore, ArrayList<Float> fRelay6MidiScore) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
        this.fRelayMidiWeight = fRelayMidiWeight;
        this.iMidiRecognitionResult = iMidiRecognitionResult;
        this.strSongMid = strSongMid;
        this.fRelay4MidiScore = fRelay4MidiScore;
        this.fRelay5MidiScore = fRelay5MidiScore;
        this.fRelay6MidiScore = fRelay6MidiScore;
    }

    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore, ArrayList<Float> fRelayMidiWeight, int iMidiRecognitionResult, String strSongMid, ArrayList<Float> fRelay4MidiScore, ArrayList<Float> fRelay5MidiScore, ArrayList<Float> fRelay6MidiScore, ArrayList<Float> fRelay7MidiScore) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
        this.fRelayMidiWeight = fRelayMidiWeight;
        this.iMidiRecognitionResult = iMidiRecognitionResult;
        this.strSongMid = strSongMid;
        this.fRelay4MidiScore = fRelay4MidiScore;
        this.fRelay5MidiScore = fRelay5MidiScore;
        this.fRelay6MidiScore = fRelay6MidiScore;
        this.fRelay7MidiScore = fRelay7MidiScore;
    }

    /**
     * Only constructor that sets all twenty fields. The constructors above it each set a prefix of
     * this parameter list.
     */
    public ReportScoreReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uScore, long uUseEarphone, String strQrc, ScoreDetail stScoreDetail, int iVoiceRecognitionResult, String strVoiceRecognitionResult, ArrayList<Float> fRelayMidiScore, ArrayList<Float> fRelayMidiWeight, int iMidiRecognitionResult, String strSongMid, ArrayList<Float> fRelay4MidiScore, ArrayList<Float> fRelay5MidiScore, ArrayList<Float> fRelay6MidiScore, ArrayList<Float> fRelay7MidiScore, String strQua) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uScore = uScore;
        this.uUseEarphone = uUseEarphone;
        this.strQrc = strQrc;
        this.stScoreDetail = stScoreDetail;
        this.iVoiceRecognitionResult = iVoiceRecognitionResult;
        this.strVoiceRecognitionResult = strVoiceRecognitionResult;
        this.fRelayMidiScore = fRelayMidiScore;
        this.fRelayMidiWeight = fRelayMidiWeight;
        this.iMidiRecognitionResult = iMidiRecognitionResult;
        this.strSongMid = strSongMid;
        this.fRelay4MidiScore = fRelay4MidiScore;
        this.fRelay5MidiScore = fRelay5MidiScore;
        this.fRelay6MidiScore = fRelay6MidiScore;
        this.fRelay7MidiScore = fRelay7MidiScore;
        this.strQua = strQua;
    }

    /**
     * Overwrites every field with what the stream holds for its tag, reading tags in the same
     * ascending order that writeTo emits them. Each read passes false as its last argument,
     * marking the tag as optional.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        // The result is assigned directly, so whatever the reader returns for a missing string tag
        // replaces the empty-string initializer.
        this.strRoomId = _os.readString(0, false);
        this.strShowId = _os.readString(1, false);
        this.strGameId = _os.readString(2, false);
        this.strQuizId = _os.readString(3, false);
        // For primitive tags the current field value goes in as the first argument. An instance
        // built by a constructor carries those values into the read.
        this.uTurnNum = _os.read(this.uTurnNum, 4, false);
        this.uScore = _os.read(this.uScore, 5, false);
        this.uUseEarphone = _os.read(this.uUseEarphone, 6, false);
        this.strQrc = _os.readString(7, false);
        // The reader gets the shared cache_stScoreDetail prototype, not this.stScoreDetail. This
        // tells it which struct type to decode, and the cast narrows the returned value to
        // ScoreDetail.
        this.stScoreDetail = (ScoreDetail) _os.read(cache_stScoreDetail, 8, false);
        this.iVoiceRecognitionResult = _os.read(this.iVoiceRecognitionResult, 9, false);
        // The tag jumps from 9 to 11 here, matching writeTo, because no field is stored under tag
        // 10.
        this.strVoiceRecognitionResult = _os.readString(11, false);
        // The cast is to the raw ArrayList type. The element type comes from the single Float that
        // the static block puts in each prototype list.
        this.fRelayMidiScore = (ArrayList) _os.read(cache_fRelayMidiScore, 12, false);
        this.fRelayMidiWeight = (ArrayList) _os.read(cache_fRelayMidiWeight, 13, false);
        this.iMidiRecognitionResult = _os.read(this.iMidiRecognitionResult, 14, false);
        this.strSongMid = _os.readString(15, false);
        // Tags 16 to 19 each have their own prototype, although all four hold the same single
        // Float. Each tag reads with the prototype of the same number.
        this.fRelay4MidiScore = (ArrayList) _os.read(cache_fRelay4MidiScore, 16, false);
        this.fRelay5MidiScore = (ArrayList) _os.read(cache_fRelay5MidiScore, 17, false);
        this.fRelay6MidiScore = (ArrayList) _os.read(cache_fRelay6MidiScore, 18, false);
        this.fRelay7MidiScore = (ArrayList) _os.read(cache_fRelay7MidiScore, 19, false);
        // Last read. A stream that carries tags above 20 gets no field for them in this class.
        this.strQua = _os.readString(20, false);
    }

    /**
     * Emits fields in ascending tag order, matching readFrom. Null references are skipped, so a
     * reader sees those tags as absent, while primitives are always written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Null check only. An empty string passes it and is written under tag 0.
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            _os.write(this.strShowId, 1);
        }
        if (this.strGameId != null) {
            _os.write(this.strGameId, 2);
        }
        if (this.strQuizId != null) {
            _os.write(this.strQuizId, 3);
        }
        // Three primitives in a row with no checks. A zero value is written under its tag just
        // like any other value.
        _os.write(this.uTurnNum, 4);
        _os.write(this.uScore, 5);
        _os.write(this.uUseEarphone, 6);
        if (this.strQrc != null) {
            _os.write(this.strQrc, 7);
        }
        // Written as a nested struct under tag 8 only when set. readFrom decodes it with the
        // cache_stScoreDetail template.
        if (this.stScoreDetail != null) {
            _os.write(this.stScoreDetail, 8);
        }
        // Always written, even at its default of 0. Tag 11 follows, and no field is written under
        // tag 10.
        _os.write(this.iVoiceRecognitionResult, 9);
        if (this.strVoiceRecognitionResult != null) {
            _os.write(this.strVoiceRecognitionResult, 11);
        }
        // Lists are written as a whole under one tag each. Only null is skipped, so an empty list
        // still produces tag 12.
        if (this.fRelayMidiScore != null) {
            _os.write(this.fRelayMidiScore, 12);
        }
        if (this.fRelayMidiWeight != null) {
            _os.write(this.fRelayMidiWeight, 13);
        }
        // The second midi-related primitive sits between the list tags. It is always written,
        // keeping tag 14 in place between 13 and 15.
        _os.write(this.iMidiRecognitionResult, 14);
        if (this.strSongMid != null) {
            _os.write(this.strSongMid, 15);
        }
        // Tags 16 to 19 follow the same rule as 12 and 13: written only when the list reference is
        // non-null.
        if (this.fRelay4MidiScore != null) {
            _os.write(this.fRelay4MidiScore, 16);
        }
        if (this.fRelay5MidiScore != null) {
            _os.write(this.fRelay5MidiScore, 17);
        }
        if (this.fRelay6MidiScore != null) {
            _os.write(this.fRelay6MidiScore, 18);
        }
        if (this.fRelay7MidiScore != null) {
            _os.write(this.fRelay7MidiScore, 19);
        }
        // Final tag, written last so the output stays in ascending order.
        if (this.strQua != null) {
            _os.write(this.strQua, 20);
        }
    }

    static {
        // Each prototype list gets exactly one 0.0f, so the reader has an element to take the
        // Float type from. Every list must keep that element, because readFrom relies on it each
        // time it decodes a list.
        cache_fRelayMidiScore.add(0.0f);
        // These five lists are created here, unlike cache_fRelayMidiScore, which is created at its
        // declaration. Either way, each list is created before its element is added.
        cache_fRelayMidiWeight = new ArrayList<>();
        cache_fRelayMidiWeight.add(0.0f);
        cache_fRelay4MidiScore = new ArrayList<>();
        cache_fRelay4MidiScore.add(0.0f);
        cache_fRelay5MidiScore = new ArrayList<>();
        cache_fRelay5MidiScore.add(0.0f);
        cache_fRelay6MidiScore = new ArrayList<>();
        cache_fRelay6MidiScore.add(0.0f);
        cache_fRelay7MidiScore = new ArrayList<>();
        cache_fRelay7MidiScore.add(0.0f);
    }
}
