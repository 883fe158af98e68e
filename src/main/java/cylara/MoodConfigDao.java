/*
 * Carries two Integer-keyed maps of MoodConfigInfo as a JCE struct, with the first map at tag 0
 * and the second at tag 1. readFrom and writeTo must use the same tags. writeTo leaves out any map
 * that is null, so an instance from the no-arg or one-argument constructor writes tag 0 at most.
 */
package cylara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MoodConfigDao extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Every instance shares this map as the sample passed to read for tag 0. The static block puts
     * one entry in it so that read has a key instance and a value instance.
     */
    public static Map<Integer, MoodConfigInfo> cache_mapId2MoodConfigInfo = new HashMap();
    @Nullable
    public Map<Integer, MoodConfigInfo> mapId2MoodConfigInfo = null;
    /**
     * Created in the static block rather than at declaration, then seeded the same way as the
     * sample for tag 1.
     */
    public static Map<Integer, MoodConfigInfo> cache_mapOffId2MoodConfigInfo;
    @Nullable
    public Map<Integer, MoodConfigInfo> mapOffId2MoodConfigInfo = null;

    static {
        Integer num = 0;
        MoodConfigInfo moodConfigInfo = new MoodConfigInfo();
        cache_mapId2MoodConfigInfo.put(num, moodConfigInfo);
        cache_mapOffId2MoodConfigInfo = new HashMap();
        MoodConfigInfo offMoodConfigInfo = new MoodConfigInfo();
        cache_mapOffId2MoodConfigInfo.put(num, offMoodConfigInfo);
    }

    public MoodConfigDao() {
    }

    public MoodConfigDao(Map<Integer, MoodConfigInfo> mapId2MoodConfigInfo) {
        this.mapId2MoodConfigInfo = mapId2MoodConfigInfo;
    }

    public MoodConfigDao(Map<Integer, MoodConfigInfo> mapId2MoodConfigInfo,
            Map<Integer, MoodConfigInfo> mapOffId2MoodConfigInfo) {
        this.mapId2MoodConfigInfo = mapId2MoodConfigInfo;
        this.mapOffId2MoodConfigInfo = mapOffId2MoodConfigInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read with required set to false, so a stream that lacks either one is
        // accepted.
        this.mapId2MoodConfigInfo = (Map) jceInputStream.read(cache_mapId2MoodConfigInfo, 0, false);
        this.mapOffId2MoodConfigInfo = (Map) jceInputStream.read(cache_mapOffId2MoodConfigInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, MoodConfigInfo> mapId2MoodConfigInfo = this.mapId2MoodConfigInfo;
        if (mapId2MoodConfigInfo != null) {
            jceOutputStream.write(mapId2MoodConfigInfo, 0);
        }
        Map<Integer, MoodConfigInfo> mapOffId2MoodConfigInfo = this.mapOffId2MoodConfigInfo;
        if (mapOffId2MoodConfigInfo != null) {
            jceOutputStream.write(mapOffId2MoodConfigInfo, 1);
        }
    }
}
