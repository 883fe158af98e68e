/*
 * Carries singer and song data for a singing game as two opaque byte arrays in a JCE struct, at
 * tags 0 and 1. Either array may be null, in which case writeTo leaves its tag out; readFrom reads
 * each tag separately.
 */
package zenrevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TmeTownSingSongGameInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * 歌手信息
     */
    @Nullable
    public byte[] vctSingerData = null;
    /**
     * 歌曲信息
     */
    @Nullable
    public byte[] vctSongData = null;

    public TmeTownSingSongGameInfo() {

    }

    public TmeTownSingSongGameInfo(byte[] vctSingerData) {
        this.vctSingerData = vctSingerData;
    }

    public TmeTownSingSongGameInfo(byte[] vctSingerData, byte[] vctSongData) {
        this.vctSingerData = vctSingerData;
        this.vctSongData = vctSongData;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Each read receives its own static one-byte array, created in the static blocks at class
        // load, so both are ready before any instance can call readFrom.
        this.vctSingerData = _os.read(cache_vctSingerData, 0, false);
        this.vctSongData = _os.read(cache_vctSongData, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vctSingerData) {
            _os.write(this.vctSingerData, 0);
        }
        if (null != this.vctSongData) {
            _os.write(this.vctSongData, 1);
        }
    }

    public static byte[] cache_vctSingerData;

    static {
        cache_vctSingerData = new byte[1];
        cache_vctSingerData[0] = 0;
    }

    public static byte[] cache_vctSongData;

    static {
        cache_vctSongData = new byte[1];
        cache_vctSongData[0] = 0;
    }
}
