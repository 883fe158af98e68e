/*
 * Builds a create-room request from a long user id, an optional String-to-String extension map and
 * an official flag, encoded as JCE tags 0, 1 and 2. The static block fills cache_mapExt once when
 * the class loads, and readFrom hands it to read as the template for tag 1. writeTo skips a null
 * map but always writes the id and the flag.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownCreateRoomReq extends JceStruct {
    /**
     * Shared by all instances and only ever passed to read as the map template.
     */
    public static Map<String, String> cache_mapExt;
    public long lUid = 0;
    @Nullable
    public Map<String, String> mapExt = null;
    /**
     * Starts true here and in every constructor that does not take it, so a flag nobody sets is
     * written as true at tag 2.
     */
    public boolean IsOfficial = true;
    private static final long serialVersionUID = 0;

    public TownCreateRoomReq() {
    }

    public TownCreateRoomReq(long lUid) {
        this.mapExt = null;
        this.IsOfficial = true;
        this.lUid = lUid;
    }

    public TownCreateRoomReq(long lUid, Map<String, String> mapExt) {
        this.IsOfficial = true;
        this.lUid = lUid;
        this.mapExt = mapExt;
    }

    public TownCreateRoomReq(long lUid, Map<String, String> mapExt, boolean isOfficial) {
        this.lUid = lUid;
        this.mapExt = mapExt;
        this.IsOfficial = isOfficial;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        // The raw Map cast drops the generic key and value types, so they are not checked at this
        // point.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 1, false);
        this.IsOfficial = jceInputStream.read(this.IsOfficial, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        jceOutputStream.write(this.IsOfficial, 2);
    }

    static {
        // One String key and one String value are put in so that the template map's entry carries
        // key and value types for the reader.
        HashMap hashMap = new HashMap();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }
}
