/*
 * A pendant entry holding an id, type, priority, duration and a string extension map under JCE
 * tags 0 to 4. The four ints are always written, and each is read with its current value as the
 * fallback. The map is written only when non-null and is read using a one-entry prototype map.
 */
package com.lordaren.rif.proto_pendant_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PendantInfo extends JceStruct {
    public int emPendantType;
    public int iDuration;
    public int iPendantId;
    public int iPriority;
    public Map<String, String> mapExt;
    public static int cache_emPendantType;
    /**
     * Created in the static block below rather than inline. Its empty-string pair only marks the
     * key and value types for decoding.
     */
    public static Map<String, String> cache_mapExt;

    static {
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }

    /**
     * All ints start at zero and the map at null, so writeTo on a fresh instance emits tags 0 to 3
     * as zeros and no tag 4.
     */
    public PendantInfo() {
        this.iPendantId = 0;
        this.emPendantType = 0;
        this.iPriority = 0;
        this.iDuration = 0;
        this.mapExt = null;
    }

    public PendantInfo(int iPendantId, int emPendantType, int iPriority, int iDuration, Map<String, String> mapExt) {
        this.iPendantId = iPendantId;
        this.emPendantType = emPendantType;
        this.iPriority = iPriority;
        this.iDuration = iDuration;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPendantId = jceInputStream.read(this.iPendantId, 0, false);
        this.emPendantType = jceInputStream.read(this.emPendantType, 1, false);
        this.iPriority = jceInputStream.read(this.iPriority, 2, false);
        this.iDuration = jceInputStream.read(this.iDuration, 3, false);
        // The map read does not use the current mapExt, so any earlier map is replaced by the
        // decoded result.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPendantId, 0);
        jceOutputStream.write(this.emPendantType, 1);
        jceOutputStream.write(this.iPriority, 2);
        jceOutputStream.write(this.iDuration, 3);
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 4);
        }
    }
}
