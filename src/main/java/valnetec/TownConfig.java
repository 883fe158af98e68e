/*
 * Bundles the audio, grade and extra settings into one JCE struct, each under its own tag from 3
 * to 5. writeTo emits only the members that are set, and readFrom asks for the same tags in the
 * same order. For each nested type, readFrom hands the reader a shared static default instance.
 * The tags here start at 3, so any peer that decodes this struct must use the same numbers rather
 * than positions.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownConfig extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public TownAudioConfig stTownAudioConfig;
    /**
     * These static instances are shared across all TownConfig objects. They are passed to the
     * reader to tell it which nested type to decode at each tag.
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
    public void readFrom(JceInputStream jceInputStream) {
        // The reads go in rising tag order, matching the order in which writeTo emits them.
        this.stTownAudioConfig = (TownAudioConfig) jceInputStream.read(cache_stTownAudioConfig, 3, false);
        this.sTowntGradeConfig = (TownGradeConfig) jceInputStream.read(cache_sTowntGradeConfig, 4, false);
        this.sTownExtraConfig = (TownExtraConfig) jceInputStream.read(cache_sTownExtraConfig, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nested member is written only when it is non-null, so an unset member leaves its
        // tag absent. After a read, the same member comes back from the optional read.
        TownAudioConfig townAudioConfig = this.stTownAudioConfig;
        if (townAudioConfig != null) {
            jceOutputStream.write(townAudioConfig, 3);
        }
        TownGradeConfig townGradeConfig = this.sTowntGradeConfig;
        if (townGradeConfig != null) {
            jceOutputStream.write(townGradeConfig, 4);
        }
        TownExtraConfig townExtraConfig = this.sTownExtraConfig;
        if (townExtraConfig != null) {
            jceOutputStream.write(townExtraConfig, 5);
        }
    }
}
