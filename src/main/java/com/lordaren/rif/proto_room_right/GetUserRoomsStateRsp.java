/*
 * Response with two String-keyed maps: tag 0 maps each key to a Long, and tag 1 maps each key to a
 * nested map from Long to CmemUserStateDetail. writeTo emits whichever maps are non-null, and
 * readFrom decodes both under the same tags.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room_right_entity.CmemUserStateDetail;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomsStateRsp extends JceStruct {
    public static Map<String, Long> cache_mapRoomsState;
    /**
     * Nested template with one outer entry whose value is itself a one-entry Long to
     * CmemUserStateDetail map, so the decoder learns the types at both levels.
     */
    public static Map<String, Map<Long, CmemUserStateDetail>> cache_mapStateDetails;
    public Map<String, Long> mapRoomsState = null;
    public Map<String, Map<Long, CmemUserStateDetail>> mapStateDetails = null;

    public GetUserRoomsStateRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.mapRoomsState = (Map) jceinputstream.read(cache_mapRoomsState, 0, false);
        this.mapStateDetails = (Map) jceinputstream.read(cache_mapStateDetails, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Each map is skipped when null, so a reader finds no data under that tag.
        Map<String, Long> mapRoomsState = this.mapRoomsState;
        if (mapRoomsState != null) {
            jceoutputstream.write(mapRoomsState, 0);
        }
        Map<String, Map<Long, CmemUserStateDetail>> mapStateDetails = this.mapStateDetails;
        if (mapStateDetails != null) {
            jceoutputstream.write(mapStateDetails, 1);
        }
    }

    public GetUserRoomsStateRsp(Map<String, Long> mapRoomsState,
            Map<String, Map<Long, CmemUserStateDetail>> mapStateDetails) {
        this.mapRoomsState = mapRoomsState;
        this.mapStateDetails = mapStateDetails;
    }

    static {
        HashMap hashmap = new HashMap();
        cache_mapRoomsState = hashmap;
        hashmap.put("", Long.valueOf(0L));
        cache_mapStateDetails = new HashMap();
        HashMap detailMap = new HashMap();
        detailMap.put(Long.valueOf(0L), new CmemUserStateDetail());
        cache_mapStateDetails.put("", detailMap);
    }
}
