/*
 * Response struct wrapping one MoodConfigDao at JCE tag 0, so decoding it reads the nested
 * struct's two maps in turn. writeTo leaves out the tag while stMoodConfigDao is null.
 */
package lorbebex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import cylara.MoodConfigDao;

public final class GetCmemMoodConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * A default MoodConfigDao that every instance shares as the sample struct passed to read for
     * tag 0.
     */
    public static MoodConfigDao cache_stMoodConfigDao = new MoodConfigDao();
    @Nullable
    public MoodConfigDao stMoodConfigDao = null;

    public GetCmemMoodConfigRsp() {
    }

    public GetCmemMoodConfigRsp(MoodConfigDao stMoodConfigDao) {
        this.stMoodConfigDao = stMoodConfigDao;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stMoodConfigDao = (MoodConfigDao) jceInputStream.read(cache_stMoodConfigDao, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        MoodConfigDao stMoodConfigDao = this.stMoodConfigDao;
        if (stMoodConfigDao != null) {
            jceOutputStream.write(stMoodConfigDao, 0);
        }
    }
}
