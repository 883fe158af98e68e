/*
 * Carries a map from String keys to CmemCharacterDetail values and converts it to and from JCE
 * tag-encoded form, with writeTo and readFrom both using tag 0 for the map.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room_right_entity.CmemCharacterDetail;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomsCharacterRsp extends JceStruct {
    /**
     * Sample map holding one placeholder entry; readFrom hands it to the decoder so the map is
     * read with String keys and CmemCharacterDetail values.
     */
    public static Map<String, CmemCharacterDetail> cache_mapRoomsCharacter;
    public Map<String, CmemCharacterDetail> mapRoomsCharacter = null;

    public GetUserRoomsCharacterRsp() {
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        Map<String, CmemCharacterDetail> map = this.mapRoomsCharacter;
        if (map != null) {
            jceoutputstream.write(map, 0);
        }
    }

    public GetUserRoomsCharacterRsp(Map<String, CmemCharacterDetail> mapRoomsCharacter) {
        this.mapRoomsCharacter = mapRoomsCharacter;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.mapRoomsCharacter = (Map) jceinputstream.read(cache_mapRoomsCharacter, 0, false);
    }

    static {
        HashMap hashmap = new HashMap();
        cache_mapRoomsCharacter = hashmap;
        hashmap.put("", new CmemCharacterDetail());
    }
}
