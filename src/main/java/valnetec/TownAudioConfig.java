/*
 * Holds an integer range and two optional integer-to-integer maps, and converts them to and from
 * the JCE tagged binary format. readFrom reads tags 0 to 2 in the same order that writeTo emits
 * them, and uses the static cache maps as type samples for the map reads.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownAudioConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAudioRange = 0;

    @Nullable
    public Map<Integer, Integer> mapPrivateConf;
    /**
     * This map is shared by every instance and serves only as a read prototype. The static block
     * gives it a single 0 to 0 entry so that the reader has an Integer key and an Integer value to
     * model the decoded map on.
     */
    public static Map<Integer, Integer> cache_mapPrivateConf = new HashMap<>();

    @Nullable
    public Map<Integer, Integer> mapComponentConf;
    public static Map<Integer, Integer> cache_mapComponentConf;

    public TownAudioConfig() {
    }

    public TownAudioConfig(int iAudioRange) {
        this.iAudioRange = iAudioRange;
    }

    public TownAudioConfig(int iAudioRange, Map<Integer, Integer> mapPrivateConf) {
        this.iAudioRange = iAudioRange;
        this.mapPrivateConf = mapPrivateConf;
    }

    public TownAudioConfig(int iAudioRange, Map<Integer, Integer> mapPrivateConf, Map<Integer, Integer> mapComponentConf) {
        this.iAudioRange = iAudioRange;
        this.mapPrivateConf = mapPrivateConf;
        this.mapComponentConf = mapComponentConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed in as the fallback, so it stays in place when the
        // optional tag 0 is missing from the stream.
        this.iAudioRange = jceInputStream.read(this.iAudioRange, 0, false);
        this.mapPrivateConf = (Map) jceInputStream.read(cache_mapPrivateConf, 1, false);
        this.mapComponentConf = (Map) jceInputStream.read(cache_mapComponentConf, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iAudioRange, 0);
        Map<Integer, Integer> map = this.mapPrivateConf;
        // Each map is written only when it is set, so a null map leaves its tag out of the stream
        // entirely.
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        Map<Integer, Integer> map2 = this.mapComponentConf;
        if (map2 != null) {
            jceOutputStream.write(map2, 2);
        }
    }

    static {
        cache_mapPrivateConf.put(0, 0);
        // This cache is created here instead of at its declaration. Static initializers run in
        // textual order, so the private-map cache already exists by the time the block fills it.
        cache_mapComponentConf = new HashMap();
        cache_mapComponentConf.put(0, 0);
    }
}
