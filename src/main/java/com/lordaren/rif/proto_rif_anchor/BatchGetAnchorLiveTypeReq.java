/*
 * Batch request listing user ids on one platform plus a string-to-string extension map, at JCE
 * tags 0, 1 and 2. The static cache collections are type samples that readFrom passes to
 * readObject so it can decode the list and map elements.
 */
package com.lordaren.rif.proto_rif_anchor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorLiveTypeReq extends JceStruct {
    public static int cache_emPlatformId = 0;
    public static ArrayList<Long> cache_vecUids;
    public static Map<String, String> cache_mapExt;
    public int emPlatformId;
    public ArrayList<Long> vecUids;
    public Map<String, String> mapExt;

    static {
        ArrayList<Long> uidList = new ArrayList<>();
        cache_vecUids = uidList;
        uidList.add(0L);
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
    }

    /**
     * Both collections default to null, so a default request writes only tag 0.
     */
    public BatchGetAnchorLiveTypeReq() {
        this.emPlatformId = 0;
        this.vecUids = null;
        this.mapExt = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
        this.vecUids = (ArrayList) jceInputStream.readObject(cache_vecUids, 1, false);
        this.mapExt = (Map) jceInputStream.readObject(cache_mapExt, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emPlatformId, 0);
        ArrayList<Long> vecUids = this.vecUids;
        if (vecUids != null) {
            jceOutputStream.writeList(vecUids, 1);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.writeMap(mapExt, 2);
        }
    }

    public BatchGetAnchorLiveTypeReq(int emPlatformId, ArrayList<Long> vecUids, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.vecUids = vecUids;
        this.mapExt = mapExt;
    }
}
