/*
 * Pairs a player's profile with a score and encodes them as JCE tag 0 (the profile, skipped when
 * null) and tag 1 (the score, always written). readFrom reads both back as optional, using the
 * static cache_stProfile as the template for the nested profile.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GamePlayerScoreList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static PlayerBasicProfile cache_stProfile;
    @Nullable
    public PlayerBasicProfile stProfile = null;
    public int iScore = 0;

    public GamePlayerScoreList() {
    }

    public GamePlayerScoreList(PlayerBasicProfile stProfile) {
        this.stProfile = stProfile;
    }

    public GamePlayerScoreList(PlayerBasicProfile stProfile, int iScore) {
        this.stProfile = stProfile;
        this.iScore = iScore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stProfile = (PlayerBasicProfile)jceInputStream.read(cache_stProfile, 0, false);
        // If tag 1 is missing, iScore keeps its current value, because that value is passed as the
        // default.
        this.iScore = jceInputStream.read(this.iScore, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stProfile != null) {
            jceOutputStream.write(this.stProfile, 0);
        }

        jceOutputStream.write(this.iScore, 1);
    }

    static {
        cache_stProfile = new PlayerBasicProfile();
    }
}
