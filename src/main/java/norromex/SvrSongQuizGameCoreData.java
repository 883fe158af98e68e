/*
 * Holds one record of 21 tagged fields and converts it to and from the JCE tagged binary form
 * through codec.JceInputStream and codec.JceOutputStream. The fields are five identifier strings,
 * a leader number, two theme ids, two limits, a list of SvrQuestionData, a list of SvrGamePlayer,
 * a status code, two turn counters, a sequence number, four timestamps and a theme name. writeTo
 * emits the fields in ascending tag order from 0 to 20, and readFrom reads them back by the same
 * tags, so the tag number used for each field in the two methods must stay paired. The static
 * cache lists are shared by every instance and are handed to the input stream when the two list
 * fields are decoded. The constructors only assign fields and never touch a stream.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Extends JceStruct and overrides its readFrom and writeTo. Every field is public and mutable, so
 * callers may set fields one by one between construction and writeTo instead of using the long
 * constructors.
 */
public final class SvrSongQuizGameCoreData extends JceStruct {
    /**
     * Sample list passed to the stream when tag 10 is read. The static block gives it exactly one
     * default SvrQuestionData, so the stream has an element to go by. Because it is public and
     * static, every instance shares it, and replacing or emptying it changes what each later
     * readFrom passes for tag 10.
     */
    public static ArrayList<SvrQuestionData> cache_vecQuestion;
    /**
     * Sample list for tag 11, in the same role as cache_vecQuestion but holding one default
     * SvrGamePlayer. It is shared by all instances in the same way.
     */
    public static ArrayList<SvrGamePlayer> cache_vecGamePlayer;
    public static int cache_uGametatus;
    private static final long serialVersionUID = 0;

    /**
     * Tag 0. This string and the four after it take tags 0 to 4 in declaration order. Each is
     * written only when non-null, so a null value leaves its tag out of the output rather than
     * writing an empty string.
     */
    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public String strComponentId;
    @Nullable
    public String strGameId;
    @Nullable
    public String strQuizId;
    /**
     * Tag 5, a long that writeTo emits on every call, even when it is 0.
     */
    public long lGameLeader;
    /**
     * Tags 6 and 7 are both ints and are always written. The two theme ids are stored
     * independently, and nothing in this class keeps them equal or checks one against the other.
     */
    public int iSelectedThemeId;
    public int iActualThemeId;
    /**
     * Tags 8 and 9 are held as signed Java shorts, so they span -32768 to 32767. A caller with an
     * int value must cast it, and the cast wraps: for example, (short) 40000 gives -25536.
     */
    public short uMaxAttendNum;
    public short uMaxTurnNum;
    @Nullable
    public ArrayList<SvrQuestionData> vecQuestion;
    @Nullable
    public ArrayList<SvrGamePlayer> vecGamePlayer;
    /**
     * Tag 12, an int that is always written. It is 0 after any constructor with fewer than
     * thirteen arguments.
     */
    public int uGametatus;
    /**
     * Tags 13 and 14 are signed shorts with the same range and cast wrapping as the limits above.
     * Both are written unconditionally.
     */
    public short uCurTurnNum;
    public short uTotalTurnNum;
    /**
     * Tag 15, a long that is always written.
     */
    public long lSquenceId;
    /**
     * Tags 16 to 19 are four longs, all written even when 0. This class attaches no unit to them
     * and keeps no ordering among them.
     */
    public long uNextStatusTs;
    public long uCreateTs;
    public long uDestoryTs;
    public long uLastModifyTs;
    @Nullable
    public String strActualThemeName;

    /**
     * Gives every string "", every number 0 and both lists null. An instance written straight
     * after this constructor therefore emits every tag except 10 and 11.
     */
    public SvrSongQuizGameCoreData() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strComponentId = "";
        this.strGameId = "";
        this.strQuizId = "";
        this.lGameLeader = 0;
        this.iSelectedThemeId = 0;
        this.iActualThemeId = 0;
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
    }

    /**
     * First of 21 telescoping constructors. The one taking N arguments sets the first N fields, in
     * declaration order, from those arguments and gives every other field the same default as the
     * no-argument form. Here only strRoomId comes from the caller. Each field is assigned exactly
     * once, so the order of the assignments has no effect.
     */
    public SvrSongQuizGameCoreData(String strRoomId) {
        this.strShowId = "";
        this.strComponentId = "";
        this.strGameId = "";
        this.strQuizId = "";
        this.lGameLeader = 0;
        this.iSelectedThemeId = 0;
        this.iActualThemeId = 0;
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
    }

    /**
     * Takes tags 0 and 1 from the caller. Null is accepted for either argument, and writeTo will
     * then leave that tag out.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId) {
        this.strComponentId = "";
        this.strGameId = "";
        this.strQuizId = "";
        this.lGameLeader = 0;
        this.iSelectedThemeId = 0;
        this.iActualThemeId = 0;
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * Adds strComponentId for tag 2; the remaining two identifier strings stay "".
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId) {
        this.strGameId = "";
        this.strQuizId = "";
        this.lGameLeader = 0;
        this.iSelectedThemeId = 0;
        this.iActualThemeId = 0;
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
    }

    /**
     * Adds strGameId for tag 3; strQuizId is still "".
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId) {
        this.strQuizId = "";
        this.lGameLeader = 0;
        this.iSelectedThemeId = 0;
        this.iActualThemeId = 0;
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
    }

    /**
     * All five identifier strings now come from the caller. Only the numbers, the lists and the
     * theme name remain at their defaults.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId) {
        this.lGameLeader = 0;
        this.iSelectedThemeId = 0;
        this.iActualThemeId = 0;
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
    }

    /**
     * Adds the tag 5 long. The theme ids and limits are still 0.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader) {
        this.iSelectedThemeId = 0;
        this.iActualThemeId = 0;
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
    }

    /**
     * Adds the selected theme id for tag 6, while the actual theme id stays 0.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId) {
        this.iActualThemeId = 0;
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
    }

    /**
     * Takes both theme ids as given, with no check that they match.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId) {
        this.uMaxAttendNum = 0;
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
    }

    /**
     * Adds the first short limit. An int value must be cast by the caller, with the wrapping
     * described at the field.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum) {
        this.uMaxTurnNum = 0;
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
    }

    /**
     * Both short limits are supplied. Both lists are still null, so tags 10 and 11 would be
     * omitted on write.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum) {
        this.vecQuestion = null;
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
    }

    /**
     * First constructor that takes a list. It stores the caller's list reference itself, so later
     * changes to that list show through this field. vecGamePlayer stays null until it is set.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion) {
        this.vecGamePlayer = null;
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
    }

    /**
     * Takes both lists. Either may be null, which drops its tag from the output.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer) {
        this.uGametatus = 0;
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
    }

    /**
     * Adds the tag 12 status. The turn counters, sequence number and timestamps are still 0.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus) {
        this.uCurTurnNum = 0;
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
    }

    /**
     * Adds the current turn counter. Nothing here compares it with the total or the maximum.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus, short uCurTurnNum) {
        this.uTotalTurnNum = 0;
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
        this.uCurTurnNum = uCurTurnNum;
    }

    /**
     * Adds the total turn counter for tag 14. No relation to uCurTurnNum or uMaxTurnNum is
     * enforced.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus, short uCurTurnNum, short uTotalTurnNum) {
        this.lSquenceId = 0;
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
    }

    /**
     * Adds the tag 15 sequence value; all four timestamps remain 0.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus, short uCurTurnNum, short uTotalTurnNum, long lSquenceId) {
        this.uNextStatusTs = 0;
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.lSquenceId = lSquenceId;
    }

    /**
     * Adds the first timestamp for tag 16.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus, short uCurTurnNum, short uTotalTurnNum, long lSquenceId, long uNextStatusTs) {
        this.uCreateTs = 0;
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.lSquenceId = lSquenceId;
        this.uNextStatusTs = uNextStatusTs;
    }

    /**
     * Adds uCreateTs for tag 17. The destroy and last-modify values stay 0.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus, short uCurTurnNum, short uTotalTurnNum, long lSquenceId, long uNextStatusTs, long uCreateTs) {
        this.uDestoryTs = 0;
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.lSquenceId = lSquenceId;
        this.uNextStatusTs = uNextStatusTs;
        this.uCreateTs = uCreateTs;
    }

    /**
     * Adds uDestoryTs for tag 18. Only uLastModifyTs and the theme name keep their defaults.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus, short uCurTurnNum, short uTotalTurnNum, long lSquenceId, long uNextStatusTs, long uCreateTs, long uDestoryTs) {
        this.uLastModifyTs = 0;
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.lSquenceId = lSquenceId;
        this.uNextStatusTs = uNextStatusTs;
        this.uCreateTs = uCreateTs;
        this.uDestoryTs = uDestoryTs;
    }

    /**
     * Every field except strActualThemeName comes from the caller, and that one is "".
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus, short uCurTurnNum, short uTotalTurnNum, long lSquenceId, long uNextStatusTs, long uCreateTs, long uDestoryTs, long uLastModifyTs) {
        this.strActualThemeName = "";
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.lSquenceId = lSquenceId;
        this.uNextStatusTs = uNextStatusTs;
        this.uCreateTs = uCreateTs;
        this.uDestoryTs = uDestoryTs;
        this.uLastModifyTs = uLastModifyTs;
    }

    /**
     * Full form: all 21 fields come from the arguments, with no defaults applied and no validation
     * of ranges or nulls.
     */
    public SvrSongQuizGameCoreData(String strRoomId, String strShowId, String strComponentId, String strGameId, String strQuizId, long lGameLeader, int iSelectedThemeId, int iActualThemeId, short uMaxAttendNum, short uMaxTurnNum, ArrayList<SvrQuestionData> vecQuestion, ArrayList<SvrGamePlayer> vecGamePlayer, int uGametatus, short uCurTurnNum, short uTotalTurnNum, long lSquenceId, long uNextStatusTs, long uCreateTs, long uDestoryTs, long uLastModifyTs, String strActualThemeName) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strComponentId = strComponentId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.lGameLeader = lGameLeader;
        this.iSelectedThemeId = iSelectedThemeId;
        this.iActualThemeId = iActualThemeId;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uMaxTurnNum = uMaxTurnNum;
        this.vecQuestion = vecQuestion;
        this.vecGamePlayer = vecGamePlayer;
        this.uGametatus = uGametatus;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.lSquenceId = lSquenceId;
        this.uNextStatusTs = uNextStatusTs;
        this.uCreateTs = uCreateTs;
        this.uDestoryTs = uDestoryTs;
        this.uLastModifyTs = uLastModifyTs;
        this.strActualThemeName = strActualThemeName;
    }

    /**
     * Reads tags 0 to 20 into the fields, overwriting each one in turn. The false flag on every
     * call marks each tag as not required, so a payload carrying only some tags does not make
     * these calls demand the rest.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each string field takes whatever readString returns for its tag. What an absent tag
        // leaves here depends on the stream, not on the constructor default.
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        this.strComponentId = inputStream.readString(2, false);
        this.strGameId = inputStream.readString(3, false);
        this.strQuizId = inputStream.readString(4, false);
        // Passing the current long value selects the long overload, and the value the call returns
        // replaces the field.
        this.lGameLeader = inputStream.read(this.lGameLeader, 5, false);
        this.iSelectedThemeId = inputStream.read(this.iSelectedThemeId, 6, false);
        this.iActualThemeId = inputStream.read(this.iActualThemeId, 7, false);
        // Passing the short fields selects the short overload, so tags 8 and 9 are decoded as
        // shorts and keep the signed range.
        this.uMaxAttendNum = inputStream.read(this.uMaxAttendNum, 8, false);
        this.uMaxTurnNum = inputStream.read(this.uMaxTurnNum, 9, false);
        // Passes the shared cache list as the sample for tag 10 and casts the result to a raw
        // ArrayList. The instance's own vecQuestion is not passed, so whatever it held before
        // plays no part in the read.
        this.vecQuestion = (ArrayList)inputStream.read(cache_vecQuestion, 10, false);
        // Tag 11 is read the same way, using the shared SvrGamePlayer sample list.
        this.vecGamePlayer = (ArrayList)inputStream.read(cache_vecGamePlayer, 11, false);
        // Tags 12 to 19 follow, each overload picked by the Java type of the field passed in.
        this.uGametatus = inputStream.read(this.uGametatus, 12, false);
        this.uCurTurnNum = inputStream.read(this.uCurTurnNum, 13, false);
        this.uTotalTurnNum = inputStream.read(this.uTotalTurnNum, 14, false);
        this.lSquenceId = inputStream.read(this.lSquenceId, 15, false);
        this.uNextStatusTs = inputStream.read(this.uNextStatusTs, 16, false);
        this.uCreateTs = inputStream.read(this.uCreateTs, 17, false);
        this.uDestoryTs = inputStream.read(this.uDestoryTs, 18, false);
        this.uLastModifyTs = inputStream.read(this.uLastModifyTs, 19, false);
        // Tag 20 is read last, matching its position in writeTo.
        this.strActualThemeName = inputStream.readString(20, false);
    }

    /**
     * Emits the fields in ascending tag order from 0 to 20, the same order readFrom reads them.
     * The eight reference fields (five identifiers, two lists and the theme name) are checked for
     * null and skipped when null. The 13 primitive fields are written on every call.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null skip writes no bytes at all for tag 0, which differs from writing "".
        // Constructors default this field to "", so the branch only matters when null has been
        // assigned.
        if (null != this.strRoomId) {
            outputStream.write(this.strRoomId, 0);
        }

        if (null != this.strShowId) {
            outputStream.write(this.strShowId, 1);
        }

        if (null != this.strComponentId) {
            outputStream.write(this.strComponentId, 2);
        }

        if (null != this.strGameId) {
            outputStream.write(this.strGameId, 3);
        }

        if (null != this.strQuizId) {
            outputStream.write(this.strQuizId, 4);
        }

        // Tags 5 to 9 go out even when zero. The overload follows the Java type, so tags 8 and 9
        // are written as shorts.
        outputStream.write(this.lGameLeader, 5);
        outputStream.write(this.iSelectedThemeId, 6);
        outputStream.write(this.iActualThemeId, 7);
        outputStream.write(this.uMaxAttendNum, 8);
        outputStream.write(this.uMaxTurnNum, 9);
        // Omits tag 10 for a null list; an empty list still writes the tag.
        if (null != this.vecQuestion) {
            outputStream.write(this.vecQuestion, 10);
        }

        // Omits tag 11 under the same rule.
        if (null != this.vecGamePlayer) {
            outputStream.write(this.vecGamePlayer, 11);
        }

        // Tags 12 to 19 are written unconditionally, in tag order.
        outputStream.write(this.uGametatus, 12);
        outputStream.write(this.uCurTurnNum, 13);
        outputStream.write(this.uTotalTurnNum, 14);
        outputStream.write(this.lSquenceId, 15);
        outputStream.write(this.uNextStatusTs, 16);
        outputStream.write(this.uCreateTs, 17);
        outputStream.write(this.uDestoryTs, 18);
        outputStream.write(this.uLastModifyTs, 19);
        // Tag 20 closes the output and is written only when the theme name is non-null.
        if (null != this.strActualThemeName) {
            outputStream.write(this.strActualThemeName, 20);
        }

    }

    static {
        // Runs once when the class is initialised. It builds each shared cache list with one
        // default-constructed element, so the stream has a sample element for tags 10 and 11 on
        // every readFrom.
        cache_vecQuestion = new ArrayList();
        cache_vecQuestion.add(new SvrQuestionData());
        cache_vecGamePlayer = new ArrayList();
        cache_vecGamePlayer.add(new SvrGamePlayer());
        cache_uGametatus = 0;
    }
}
