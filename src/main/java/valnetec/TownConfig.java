package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Tags here start at 3, not 0. readFrom and writeTo must keep 3, 4 and 5 paired with the same
 * three fields.
 */
public final class TownConfig extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public TownAudioConfig stTownAudioConfig;
    /**
     * The cache instances are static and shared by every TownConfig. Each read call is given them,
     * and no instance owns them.
     */
    public static TownAudioConfig cache_stTownAudioConfig = new TownAudioConfig();

    @Nullable
    public TownGradeConfig sTowntGradeConfig;
    public static TownGradeConfig cache_sTowntGradeConfig = new TownGradeConfig();

    @Nullable
    public TownExtraConfig sTownExtraConfig;
    public static TownExtraConfig cache_sTownExtraConfig = new TownExtraConfig();

    public TownConfig() {
    }

    public TownConfig(TownAudioConfig stTownAudioConfig) {
        this.stTownAudioConfig = stTownAudioConfig;
    }

    public TownConfig(TownAudioConfig stTownAudioConfig, TownGradeConfig sTowntGradeConfig) {
        this.stTownAudioConfig = stTownAudioConfig;
        this.sTowntGradeConfig = sTowntGradeConfig;
    }

    public TownConfig(TownAudioConfig stTownAudioConfig, TownGradeConfig sTowntGradeConfig, TownExtraConfig sTownExtraConfig) {
        this.stTownAudioConfig = stTownAudioConfig;
        this.sTowntGradeConfig = sTowntGradeConfig;
        this.sTownExtraConfig = sTownExtraConfig;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stTownAudioConfig = (TownAudioConfig) jceInputStream.g(cache_stTownAudioConfig, 3, false);
        this.sTowntGradeConfig = (TownGradeConfig) jceInputStream.g(cache_sTowntGradeConfig, 4, false);
        this.sTownExtraConfig = (TownExtraConfig) jceInputStream.g(cache_sTownExtraConfig, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each nested config is written only when non-null. A null one produces no tag at all.
        TownAudioConfig townAudioConfig = this.stTownAudioConfig;
        if (townAudioConfig != null) {
            jceOutputStream.k(townAudioConfig, 3);
        }
        TownGradeConfig townGradeConfig = this.sTowntGradeConfig;
        if (townGradeConfig != null) {
            jceOutputStream.k(townGradeConfig, 4);
        }
        TownExtraConfig townExtraConfig = this.sTownExtraConfig;
        if (townExtraConfig != null) {
            jceOutputStream.k(townExtraConfig, 5);
        }
    }
}
