/*
 * Holds three long values, iScoreRank, iScore and iSentenceCount, and serializes them as JCE tags
 * 0, 1 and 2 in that order; the constructors fill a leading run of them and leave the others at 0.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScoreInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long iScoreRank = 0L;
   public long iScore = 0L;
   public long iSentenceCount = 0L;

   public ScoreInfo() {
   }

   @Override
   public void readFrom(JceInputStream input) {
      // Each read passes the field's current value and false for a tag that is not required; the
      // tags must match writeTo.
      this.iScoreRank = input.read(this.iScoreRank, 0, false);
      this.iScore = input.read(this.iScore, 1, false);
      this.iSentenceCount = input.read(this.iSentenceCount, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // All three fields are primitives, so every tag is always written.
      output.write(this.iScoreRank, 0);
      output.write(this.iScore, 1);
      output.write(this.iSentenceCount, 2);
   }

   public ScoreInfo(long iScoreRank) {
      this.iScoreRank = iScoreRank;
   }

   public ScoreInfo(long iScoreRank, long iScore) {
      this.iScoreRank = iScoreRank;
      this.iScore = iScore;
   }

   public ScoreInfo(long iScoreRank, long iScore, long iSentenceCount) {
      this.iScoreRank = iScoreRank;
      this.iScore = iScore;
      this.iSentenceCount = iSentenceCount;
   }
}
