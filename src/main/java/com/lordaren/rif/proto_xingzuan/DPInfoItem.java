/*
 * Holds one item made of five string fields plus a string-to-string extension map, serialized as
 * tags 0 to 5 with the map at tag 3. readFrom reads the map using the static cache_mapExt as a
 * template and reads every other field as a string. writeTo writes each field only when it is
 * non-null, so an item with all fields null writes nothing at all.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DPInfoItem extends JceStruct {
    public static Map<String, String> cache_mapExt = new HashMap<String, String>();
    public String strType = "";
    public String strOid = "";
    /**
     * Kept as text; no numeric parsing or range check happens in this struct.
     */
    public String strPercent = "";
    public Map<String, String> mapExt = null;
    public String strVersion = "";
    public String strGid = "";

    // Sample entry so the decoder knows the map's key and value types
    static {
        cache_mapExt.put("", "");
    }

    public DPInfoItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strType = jceInputStream.readString(0, false);
        this.strOid = jceInputStream.readString(1, false);
        this.strPercent = jceInputStream.readString(2, false);
        // Raw cast: the key and value types come from the template's sample entry, not from
        // compiler checks.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
        this.strVersion = jceInputStream.readString(4, false);
        this.strGid = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String type = this.strType;
        if (type != null) {
            jceOutputStream.write(type, 0);
        }
        String oid = this.strOid;
        if (oid != null) {
            jceOutputStream.write(oid, 1);
        }
        String percent = this.strPercent;
        if (percent != null) {
            jceOutputStream.write(percent, 2);
        }
        // A non-null empty map is still written at tag 3; only null leaves it out.
        Map<String, String> ext = this.mapExt;
        if (ext != null) {
            jceOutputStream.write(ext, 3);
        }
        String version = this.strVersion;
        if (version != null) {
            jceOutputStream.write(version, 4);
        }
        String gid = this.strGid;
        if (gid != null) {
            jceOutputStream.write(gid, 5);
        }
    }

    /**
     * The map argument is kept by reference, so later changes to it are written with the struct.
     */
    public DPInfoItem(String strType, String strOid, String strPercent, Map<String, String> mapExt, String strVersion, String strGid) {
        this.strType = strType;
        this.strOid = strOid;
        this.strPercent = strPercent;
        this.mapExt = mapExt;
        this.strVersion = strVersion;
        this.strGid = strGid;
    }
}
