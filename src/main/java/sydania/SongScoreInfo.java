/*
 * Holds one song's score result: a play id, a total score, a list of per-item scores, a status and
 * a rating, encoded as JCE tags 0 to 4. writeTo emits the fields in tag order and readFrom reads
 * them back in that same order, so the two methods must change together. A static template list,
 * shared by every instance, is handed to the decoder when tag 2 is read. Each constructor sets
 * every field to its default before copying the arguments it takes.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SongScoreInfo extends JceStruct {
    /**
     * Shared by every instance and only passed to the decoder in readFrom; its one element is a
     * template, not data.
     */
    public static ArrayList<userSingScoreItem> cache_vctScore = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public int iScoringRating;
    public int iStatus;
    @Nullable
    public String strPlaySongId;
    public long uTotalScore;
    @Nullable
    public ArrayList<userSingScoreItem> vctScore;

    static {
        // Sample element that tells the decoder the list's element type
        cache_vctScore.add(new userSingScoreItem());
    }

    /**
     * Every tag is read as optional, so input lacking a tag does not fail; for the numeric fields
     * the field's own current value is passed along with the tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlaySongId = jceInputStream.readString(0, false);
        this.uTotalScore = jceInputStream.read(this.uTotalScore, 1, false);
        // The result is cast without a type check, so the list's element type rests on the
        // template held in cache_vctScore.
        this.vctScore = (ArrayList) jceInputStream.read(cache_vctScore, 2, false);
        this.iStatus = jceInputStream.read(this.iStatus, 3, false);
        this.iScoringRating = jceInputStream.read(this.iScoringRating, 4, false);
    }

    /**
     * Null reference fields are skipped while numbers are always written: with strPlaySongId and
     * vctScore both null, only tags 1, 3 and 4 are emitted.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPlaySongId = this.strPlaySongId;
        if (strPlaySongId != null) {
            jceOutputStream.write(strPlaySongId, 0);
        }
        jceOutputStream.write(this.uTotalScore, 1);
        ArrayList<userSingScoreItem> vctScore = this.vctScore;
        if (vctScore != null) {
            jceOutputStream.write(vctScore, 2);
        }
        jceOutputStream.write(this.iStatus, 3);
        jceOutputStream.write(this.iScoringRating, 4);
    }

    /**
     * Strings start empty and the list starts null, so a fresh instance writes tag 0 as an empty
     * string and leaves out tag 2.
     */
    public SongScoreInfo() {
        this.strPlaySongId = "";
        this.uTotalScore = 0;
        this.vctScore = null;
        this.iStatus = 0;
        this.iScoringRating = 0;
    }

    public SongScoreInfo(String strPlaySongId) {
        this.strPlaySongId = "";
        this.uTotalScore = 0;
        this.vctScore = null;
        this.iStatus = 0;
        this.iScoringRating = 0;
        this.strPlaySongId = strPlaySongId;
    }

    public SongScoreInfo(String strPlaySongId, long uTotalScore) {
        this.strPlaySongId = "";
        this.uTotalScore = 0;
        this.vctScore = null;
        this.iStatus = 0;
        this.iScoringRating = 0;
        this.strPlaySongId = strPlaySongId;
        this.uTotalScore = uTotalScore;
    }

    public SongScoreInfo(String strPlaySongId, long uTotalScore, ArrayList<userSingScoreItem> vctScore) {
        this.strPlaySongId = "";
        this.uTotalScore = 0;
        this.vctScore = null;
        this.iStatus = 0;
        this.iScoringRating = 0;
        this.strPlaySongId = strPlaySongId;
        this.uTotalScore = uTotalScore;
        this.vctScore = vctScore;
    }

    public SongScoreInfo(String strPlaySongId, long uTotalScore, ArrayList<userSingScoreItem> vctScore, int iStatus) {
        this.strPlaySongId = "";
        this.uTotalScore = 0;
        this.vctScore = null;
        this.iStatus = 0;
        this.iScoringRating = 0;
        this.strPlaySongId = strPlaySongId;
        this.uTotalScore = uTotalScore;
        this.vctScore = vctScore;
        this.iStatus = iStatus;
    }

    /**
     * Like the shorter overloads, it resets all five fields and then assigns each argument; the
     * list reference is stored as given, so later changes to the caller's list show up here.
     */
    public SongScoreInfo(String strPlaySongId, long uTotalScore, ArrayList<userSingScoreItem> vctScore, int iStatus, int iScoringRating) {
        this.strPlaySongId = "";
        this.uTotalScore = 0;
        this.vctScore = null;
        this.iStatus = 0;
        this.iScoringRating = 0;
        this.strPlaySongId = strPlaySongId;
        this.uTotalScore = uTotalScore;
        this.vctScore = vctScore;
        this.iStatus = iStatus;
        this.iScoringRating = iScoringRating;
    }
}
