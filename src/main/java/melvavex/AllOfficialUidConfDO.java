/*
 * Holds a map from Long keys to OfficialUidInfo values plus the lUpdateTs long, and converts both
 * to and from the JCE tagged binary format: the map travels as tag 0 and the long as tag 1.
 * readFrom decodes against the static cache map, which the static block fills with one sample
 * entry so the decoder knows the key and value types.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllOfficialUidConfDO extends JceStruct {
    private static final long serialVersionUID = 0L;

    public AllOfficialUidConfDO() {
        this.mapOfficialUids = null;
        this.lUpdateTs = 0L;
    }

    public AllOfficialUidConfDO(Map<Long, OfficialUidInfo> mapOfficialUids) {
        this.lUpdateTs = 0L;
        this.mapOfficialUids = mapOfficialUids;
    }

    public AllOfficialUidConfDO(Map<Long, OfficialUidInfo> mapOfficialUids, long lUpdateTs) {
        this.mapOfficialUids = mapOfficialUids;
        this.lUpdateTs = lUpdateTs;
    }

    @Nullable
    public Map<Long, OfficialUidInfo> mapOfficialUids;
    public static Map<Long, OfficialUidInfo> cache_mapOfficialUids;

    public long lUpdateTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapOfficialUids = (Map) jceInputStream.read(cache_mapOfficialUids, 0, false);
        this.lUpdateTs = jceInputStream.read(this.lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, OfficialUidInfo> mapOfficialUids = this.mapOfficialUids;
        // A null map is skipped, which leaves tag 0 out of the output; readFrom treats tag 0 as
        // optional, so such data still decodes.
        if (mapOfficialUids != null) {
            jceOutputStream.write(mapOfficialUids, 0);
        }
        jceOutputStream.write(this.lUpdateTs, 1);
    }

    static {
        Map<Long, OfficialUidInfo> cache = new HashMap<>();
        cache_mapOfficialUids = cache;
        cache.put(0L, new OfficialUidInfo());
    }
}
