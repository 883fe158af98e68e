/*
 * Wraps a map from Long keys to ResourceItem entries, plus an update value, serialized as tags 0
 * and 1. readFrom decodes the map using the static cache_mapResourceList as a template. writeTo
 * omits the map when it is null, which is the default set by the no-arg constructor.
 */
package elderel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ResourceList extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Long, ResourceItem> mapResourceList;
    /**
     * Shared static template, seeded by the static block with key 0L mapped to an empty
     * ResourceItem, so read has a sample key and value type.
     */
    public static Map<Long, ResourceItem> cache_mapResourceList = new HashMap<>();
    public long uUpdateTimes;
    static {
        Long key = (long) (0);
        ResourceItem value = new ResourceItem();
        cache_mapResourceList.put(key, value);
    }
    public ResourceList() {
        mapResourceList = null;
        uUpdateTimes = 0L;
    }
    @Override
    public void readFrom(JceInputStream cis) {
        this.mapResourceList = (Map<Long, ResourceItem>)cis.read(cache_mapResourceList, 0, false);
        this.uUpdateTimes = cis.read(uUpdateTimes, 1, false);
    }
    @Override
    public void writeTo(JceOutputStream cos) {
        if (null != mapResourceList) {
            cos.write(mapResourceList, 0);
        }
        cos.write(uUpdateTimes, 1);
    }
    public ResourceList(Map<Long, ResourceItem> mapResourceList) {
        uUpdateTimes = 0L;
        this.mapResourceList = mapResourceList;
    }
    public ResourceList(Map<Long, ResourceItem> mapResourceList, long uUpdateTimes) {
        this.mapResourceList = mapResourceList;
        this.uUpdateTimes = uUpdateTimes;
    }
}
