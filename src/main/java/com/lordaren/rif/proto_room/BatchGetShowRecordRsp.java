/*
 * Returns show records keyed by user number as one optional map at JCE tag 0; readFrom and writeTo
 * touch only that field.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetShowRecordRsp extends JceStruct {

    public static Map<Long, ShowRecord> cache_mapShowRecord;

    public Map<Long, ShowRecord> mapShowRecord;

    static {
        // The sample entry, key 0L mapped to an empty ShowRecord, tells the reader which key and
        // value types to build for tag 0.
        HashMap<Long, ShowRecord> hashMap = new HashMap<>();
        cache_mapShowRecord = hashMap;
        hashMap.put(0L, new ShowRecord());
    }

    public BatchGetShowRecordRsp() {
        this.mapShowRecord = null;
    }

    public BatchGetShowRecordRsp(Map<Long, ShowRecord> mapShowRecord) {
        this.mapShowRecord = mapShowRecord;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapShowRecord = (Map) jceInputStream.read(cache_mapShowRecord, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, ShowRecord> mapShowRecord = this.mapShowRecord;
        // A null map writes nothing, so a reply made with the no-argument constructor encodes to
        // no fields.
        if (mapShowRecord != null) {
            jceOutputStream.write(mapShowRecord, 0);
        }
    }
}
