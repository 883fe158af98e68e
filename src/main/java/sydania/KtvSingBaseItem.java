/*
 * Bundles a song list, a singer list, a score struct, a settings struct and two long counters into
 * one JCE struct. readFrom decodes tags 0 to 5 in ascending order, each marked optional. writeTo
 * emits the same tags in the same order, skipping any null reference field but always writing both
 * longs. The static cache_ fields act as decoding templates for the nested reads and are shared by
 * the whole class.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvSingBaseItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These are template instances for the nested structs and lists. Each list holds one sample
     * element because its element type is otherwise erased at runtime. They are shared by all
     * instances, so editing them changes every later decode.
     */
    public static SongScoreInfo cache_stScore;
    public static SingBaseSettings cache_stSettings;
    public static ArrayList<SingerInfo> cache_vecSinger;
    public static ArrayList<SongInfo> cache_vecSong;
    public long lNow = 0;
    public long lSeq = 0;
    @Nullable
    public SongScoreInfo stScore = null;
    @Nullable
    public SingBaseSettings stSettings = null;
    @Nullable
    public ArrayList<SingerInfo> vecSinger = null;
    @Nullable
    public ArrayList<SongInfo> vecSong = null;

    static {
        cache_stScore = new SongScoreInfo();
        cache_stSettings = new SingBaseSettings();
        cache_vecSinger = new ArrayList<>();
        cache_vecSong = new ArrayList<>();
        cache_vecSong.add(new SongInfo());
        cache_vecSinger.add(new SingerInfo());
    }

    public KtvSingBaseItem() {
    }

    public KtvSingBaseItem(ArrayList<SongInfo> vecSong) {
        this.vecSong = vecSong;
    }

    public KtvSingBaseItem(ArrayList<SongInfo> vecSong, ArrayList<SingerInfo> vecSinger) {
        this.vecSong = vecSong;
        this.vecSinger = vecSinger;
    }

    public KtvSingBaseItem(ArrayList<SongInfo> vecSong, ArrayList<SingerInfo> vecSinger, SongScoreInfo stScore) {
        this.vecSong = vecSong;
        this.vecSinger = vecSinger;
        this.stScore = stScore;
    }

    public KtvSingBaseItem(ArrayList<SongInfo> vecSong, ArrayList<SingerInfo> vecSinger, SongScoreInfo stScore, SingBaseSettings stSettings) {
        this.vecSong = vecSong;
        this.vecSinger = vecSinger;
        this.stScore = stScore;
        this.stSettings = stSettings;
    }

    public KtvSingBaseItem(ArrayList<SongInfo> vecSong, ArrayList<SingerInfo> vecSinger, SongScoreInfo stScore, SingBaseSettings stSettings, long lSeq) {
        this.vecSong = vecSong;
        this.vecSinger = vecSinger;
        this.stScore = stScore;
        this.stSettings = stSettings;
        this.lSeq = lSeq;
    }

    public KtvSingBaseItem(ArrayList<SongInfo> vecSong, ArrayList<SingerInfo> vecSinger, SongScoreInfo stScore, SingBaseSettings stSettings, long lSeq, long lNow) {
        this.vecSong = vecSong;
        this.vecSinger = vecSinger;
        this.stScore = stScore;
        this.stSettings = stSettings;
        this.lSeq = lSeq;
        this.lNow = lNow;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tag numbers must match writeTo: vecSong 0, vecSinger 1, stScore 2, stSettings 3,
        // lSeq 4, lNow 5. Renumbering only one side would send data to the wrong field or lose it.
        this.vecSong = (ArrayList) jceInputStream.read(cache_vecSong, 0, false);
        this.vecSinger = (ArrayList) jceInputStream.read(cache_vecSinger, 1, false);
        // The cast to JceStruct makes the call resolve to the read overload that takes a struct,
        // using the template to build the nested score object.
        this.stScore = (SongScoreInfo) jceInputStream.read((JceStruct) cache_stScore, 2, false);
        this.stSettings = (SingBaseSettings) jceInputStream.read((JceStruct) cache_stSettings, 3, false);
        // The field's current value is passed as the default argument; on a freshly constructed
        // object that is 0 for both longs.
        this.lSeq = jceInputStream.readLong(this.lSeq, 4, false);
        this.lNow = jceInputStream.readLong(this.lNow, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is written only when non-null, so a null field produces no tag at
        // all. The two longs at tags 4 and 5 are always written, even when zero.
        ArrayList<SongInfo> arrayList = this.vecSong;
        if (arrayList != null) {
            jceOutputStream.writeList(arrayList, 0);
        }
        ArrayList<SingerInfo> singerList = this.vecSinger;
        if (singerList != null) {
            jceOutputStream.writeList(singerList, 1);
        }
        SongScoreInfo songScoreInfo = this.stScore;
        if (songScoreInfo != null) {
            jceOutputStream.writeStruct(songScoreInfo, 2);
        }
        SingBaseSettings singBaseSettings = this.stSettings;
        if (singBaseSettings != null) {
            jceOutputStream.writeStruct(singBaseSettings, 3);
        }
        jceOutputStream.writeLong(this.lSeq, 4);
        jceOutputStream.writeLong(this.lNow, 5);
    }
}
