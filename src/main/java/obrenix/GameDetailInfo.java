/*
 * Holds one snapshot of a quiz game's state and converts it to and from the JCE tagged binary
 * format. writeTo emits each field under a fixed tag from 0 to 16 in ascending order, and skips
 * null strings, structs and lists. readFrom reads the same tags back, with every tag marked
 * optional. The static cache objects are built once when the class loads and are shared by every
 * instance; they are handed to the reader as templates for the nested struct and the list element
 * types. Each constructor assigns a leading run of fields in tag order, and every other field
 * keeps its declared default.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import norromex.BasicQuestionData;
import norromex.SvrGamePlayer;

public final class GameDetailInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Passed to the reader for tag 7 as the template for the nested question struct; one static
     * instance serves every decode of this class.
     */
    public static QuestionData cache_StCurQuestionInfo = new QuestionData();
    /**
     * Created here and given its one sample element in the static block below. Static initializers
     * run in textual order, so this initializer must stay above that block, or the add call there
     * would hit null.
     */
    public static ArrayList<BasicQuestionData> cache_vecQuestionList = new ArrayList<>();
    /**
     * Declared without an initializer; the static block assigns it a list holding one
     * SvrGamePlayer, which describes the element type for tag 9.
     */
    public static ArrayList<SvrGamePlayer> cache_vecPlayerList;
    public static ArrayList<GamePlayerScoreList> cache_vecPlayerScoreList;
    public static int cache_uGametatus;
    /**
     * The strings default to "" rather than null, so a freshly built instance still writes tags 0,
     * 1 and 3 with empty values. Only an explicit null makes writeTo leave a string tag out.
     */
    @Nullable
    public String strGameId = "";
    @Nullable
    public String strQuizId = "";
    public int iSelectedThemeId = 0;
    @Nullable
    public String strThemeName = "";
    /**
     * These three shorts travel as tags 4, 5 and 6 and are read through the short overload of the
     * reader, with the field's current value as the default.
     */
    public short uMaxAttendNum = 0;
    public short uCurTurnNum = 0;
    public short uTotalTurnNum = 0;
    /**
     * Null by default, so writeTo omits tag 7 until a question struct is assigned here or read in.
     */
    @Nullable
    public QuestionData StCurQuestionInfo = null;
    @Nullable
    public ArrayList<BasicQuestionData> vecQuestionList = null;
    @Nullable
    public ArrayList<SvrGamePlayer> vecPlayerList = null;
    /**
     * Tag 10; as a primitive it has no null state and is written on every call to writeTo,
     * including when it is 0.
     */
    public int iMyScoreRank = 0;
    @Nullable
    public ArrayList<GamePlayerScoreList> vecPlayerScoreList = null;
    /**
     * Tags 12 to 16 hold primitives, so they are always written, zero values included.
     */
    public int uGametatus = 0;
    public int iLeftSecond = 0;
    public long lGameLeader = 0;
    public long lSquenceId = 0;
    public long lSeverTs = 0;

    /**
     * Leaves every field at its declared default, ready to be filled by readFrom.
     */
    public GameDetailInfo() {

    }

    /**
     * Each constructor from here on sets one more field than the one before, always in tag order.
     * This one sets only tag 0; for example, the three-argument form sets tags 0 to 2 and leaves
     * the rest at their defaults.
     */
    public GameDetailInfo(String strGameId) {
        this.strGameId = strGameId;
    }

    public GameDetailInfo(String strGameId, String strQuizId) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
    }

    /**
     * From this overload on, the nested struct and the lists are stored as the given references,
     * so later changes to those objects by the caller show up in what writeTo emits. Passing null
     * keeps the matching tag out of the output.
     */
    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList, ArrayList<SvrGamePlayer> vecPlayerList) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
        this.vecPlayerList = vecPlayerList;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList, ArrayList<SvrGamePlayer> vecPlayerList, int iMyScoreRank) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
        this.vecPlayerList = vecPlayerList;
        this.iMyScoreRank = iMyScoreRank;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList, ArrayList<SvrGamePlayer> vecPlayerList, int iMyScoreRank, ArrayList<GamePlayerScoreList> vecPlayerScoreList) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
        this.vecPlayerList = vecPlayerList;
        this.iMyScoreRank = iMyScoreRank;
        this.vecPlayerScoreList = vecPlayerScoreList;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList, ArrayList<SvrGamePlayer> vecPlayerList, int iMyScoreRank, ArrayList<GamePlayerScoreList> vecPlayerScoreList, int uGametatus) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
        this.vecPlayerList = vecPlayerList;
        this.iMyScoreRank = iMyScoreRank;
        this.vecPlayerScoreList = vecPlayerScoreList;
        this.uGametatus = uGametatus;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList, ArrayList<SvrGamePlayer> vecPlayerList, int iMyScoreRank, ArrayList<GamePlayerScoreList> vecPlayerScoreList, int uGametatus, int iLeftSecond) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
        this.vecPlayerList = vecPlayerList;
        this.iMyScoreRank = iMyScoreRank;
        this.vecPlayerScoreList = vecPlayerScoreList;
        this.uGametatus = uGametatus;
        this.iLeftSecond = iLeftSecond;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList, ArrayList<SvrGamePlayer> vecPlayerList, int iMyScoreRank, ArrayList<GamePlayerScoreList> vecPlayerScoreList, int uGametatus, int iLeftSecond, long lGameLeader) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
        this.vecPlayerList = vecPlayerList;
        this.iMyScoreRank = iMyScoreRank;
        this.vecPlayerScoreList = vecPlayerScoreList;
        this.uGametatus = uGametatus;
        this.iLeftSecond = iLeftSecond;
        this.lGameLeader = lGameLeader;
    }

    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList, ArrayList<SvrGamePlayer> vecPlayerList, int iMyScoreRank, ArrayList<GamePlayerScoreList> vecPlayerScoreList, int uGametatus, int iLeftSecond, long lGameLeader, long lSquenceId) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
        this.vecPlayerList = vecPlayerList;
        this.iMyScoreRank = iMyScoreRank;
        this.vecPlayerScoreList = vecPlayerScoreList;
        this.uGametatus = uGametatus;
        this.iLeftSecond = iLeftSecond;
        this.lGameLeader = lGameLeader;
        this.lSquenceId = lSquenceId;
    }

    /**
     * The only overload that sets all seventeen tagged fields, tags 0 to 16.
     */
    public GameDetailInfo(String strGameId, String strQuizId, int iSelectedThemeId, String strThemeName, short uMaxAttendNum, short uCurTurnNum, short uTotalTurnNum, QuestionData StCurQuestionInfo, ArrayList<BasicQuestionData> vecQuestionList, ArrayList<SvrGamePlayer> vecPlayerList, int iMyScoreRank, ArrayList<GamePlayerScoreList> vecPlayerScoreList, int uGametatus, int iLeftSecond, long lGameLeader, long lSquenceId, long lSeverTs) {
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.iSelectedThemeId = iSelectedThemeId;
        this.strThemeName = strThemeName;
        this.uMaxAttendNum = uMaxAttendNum;
        this.uCurTurnNum = uCurTurnNum;
        this.uTotalTurnNum = uTotalTurnNum;
        this.StCurQuestionInfo = StCurQuestionInfo;
        this.vecQuestionList = vecQuestionList;
        this.vecPlayerList = vecPlayerList;
        this.iMyScoreRank = iMyScoreRank;
        this.vecPlayerScoreList = vecPlayerScoreList;
        this.uGametatus = uGametatus;
        this.iLeftSecond = iLeftSecond;
        this.lGameLeader = lGameLeader;
        this.lSquenceId = lSquenceId;
        this.lSeverTs = lSeverTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGameId = jceInputStream.readString(0, false);
        this.strQuizId = jceInputStream.readString(1, false);
        this.iSelectedThemeId = jceInputStream.read(this.iSelectedThemeId, 2, false);
        this.strThemeName = jceInputStream.readString(3, false);
        this.uMaxAttendNum = jceInputStream.read(this.uMaxAttendNum, 4, false);
        this.uCurTurnNum = jceInputStream.read(this.uCurTurnNum, 5, false);
        this.uTotalTurnNum = jceInputStream.read(this.uTotalTurnNum, 6, false);
        // The cache object only tells the reader which struct type to build for tag 7; the cast to
        // QuestionData relies on the reader returning an object of that type.
        this.StCurQuestionInfo = (QuestionData) jceInputStream.read(cache_StCurQuestionInfo, 7, false);
        // The raw ArrayList casts are unchecked: because of type erasure the elements are not
        // checked here. Their type comes from the single sample element in each cache list.
        this.vecQuestionList = (ArrayList) jceInputStream.read(cache_vecQuestionList, 8, false);
        this.vecPlayerList = (ArrayList) jceInputStream.read(cache_vecPlayerList, 9, false);
        this.iMyScoreRank = jceInputStream.read(this.iMyScoreRank, 10, false);
        this.vecPlayerScoreList = (ArrayList) jceInputStream.read(cache_vecPlayerScoreList, 11, false);
        this.uGametatus = jceInputStream.read(this.uGametatus, 12, false);
        this.iLeftSecond = jceInputStream.read(this.iLeftSecond, 13, false);
        this.lGameLeader = jceInputStream.read(this.lGameLeader, 14, false);
        this.lSquenceId = jceInputStream.read(this.lSquenceId, 15, false);
        this.lSeverTs = jceInputStream.read(this.lSeverTs, 16, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null reference is left out entirely rather than written as an empty value, so the
        // reader sees the tag as absent. For example, new GameDetailInfo("g") writes tags 0 to 6,
        // 10 and 12 to 16, and skips 7, 8, 9 and 11 because those objects are still null.
        if (this.strGameId != null) {
            jceOutputStream.write(this.strGameId, 0);
        }

        if (this.strQuizId != null) {
            jceOutputStream.write(this.strQuizId, 1);
        }

        // Primitive fields have no null check and are always written, even at 0.
        jceOutputStream.write(this.iSelectedThemeId, 2);
        if (this.strThemeName != null) {
            jceOutputStream.write(this.strThemeName, 3);
        }

        jceOutputStream.write(this.uMaxAttendNum, 4);
        jceOutputStream.write(this.uCurTurnNum, 5);
        jceOutputStream.write(this.uTotalTurnNum, 6);
        if (this.StCurQuestionInfo != null) {
            jceOutputStream.write(this.StCurQuestionInfo, 7);
        }

        if (this.vecQuestionList != null) {
            jceOutputStream.write(this.vecQuestionList, 8);
        }

        if (this.vecPlayerList != null) {
            jceOutputStream.write(this.vecPlayerList, 9);
        }

        jceOutputStream.write(this.iMyScoreRank, 10);
        if (this.vecPlayerScoreList != null) {
            jceOutputStream.write(this.vecPlayerScoreList, 11);
        }

        jceOutputStream.write(this.uGametatus, 12);
        jceOutputStream.write(this.iLeftSecond, 13);
        jceOutputStream.write(this.lGameLeader, 14);
        jceOutputStream.write(this.lSquenceId, 15);
        jceOutputStream.write(this.lSeverTs, 16);
    }

    static {
        // Each cache list gets exactly one sample element, which gives the reader an element type
        // for tags 8, 9 and 11. This relies on cache_vecQuestionList having been created by its
        // field initializer above.
        cache_vecQuestionList.add(new BasicQuestionData());
        cache_vecPlayerList = new ArrayList();
        cache_vecPlayerList.add(new SvrGamePlayer());
        cache_vecPlayerScoreList = new ArrayList();
        cache_vecPlayerScoreList.add(new GamePlayerScoreList());
        cache_uGametatus = 0;
    }
}
