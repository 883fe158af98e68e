/*
 * Response for a batch character change: a platform id, a room id, a map from Long to Long and a
 * map from Long to Integer, under tags 0 to 3. Both map fields start null and are left out of the
 * output until they are set.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRightBatchSetCharacterRsp extends JceStruct {
    public static int cache_emPlatformId;
    /**
     * Each template map holds a single placeholder entry so the decoder in readFrom knows the key
     * and value types: Long to Integer here, and Long to Long for cache_mapUserCharacter.
     */
    public static Map<Long, Integer> cache_mapFailUser;
    public static Map<Long, Long> cache_mapUserCharacter;
    public int emPlatformId = 0;
    public String StrRoomId = "";
    public Map<Long, Long> mapUserCharacter = null;
    public Map<Long, Integer> mapFailUser = null;

    public RoomRightBatchSetCharacterRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.emPlatformId = jceinputstream.read(this.emPlatformId, 0, false);
        this.StrRoomId = jceinputstream.readString(1, false);
        // Tags 2 and 3 must stay paired with the same maps as in writeTo, since the two maps have
        // different value types.
        this.mapUserCharacter = (Map) jceinputstream.read(cache_mapUserCharacter, 2, false);
        this.mapFailUser = (Map) jceinputstream.read(cache_mapFailUser, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emPlatformId, 0);
        String s = this.StrRoomId;
        if (s != null) {
            jceoutputstream.write(s, 1);
        }
        Map<Long, Long> mapUserCharacter = this.mapUserCharacter;
        if (mapUserCharacter != null) {
            jceoutputstream.write(mapUserCharacter, 2);
        }
        Map<Long, Integer> mapFailUser = this.mapFailUser;
        if (mapFailUser != null) {
            jceoutputstream.write(mapFailUser, 3);
        }
    }

    /**
     * Keeps the caller's map references without copying them.
     */
    public RoomRightBatchSetCharacterRsp(int emPlatformId, String s, Map<Long, Long> mapUserCharacter,
            Map<Long, Integer> mapFailUser) {
        this.emPlatformId = emPlatformId;
        this.StrRoomId = s;
        this.mapUserCharacter = mapUserCharacter;
        this.mapFailUser = mapFailUser;
    }

    static {
        HashMap hashmap = new HashMap();
        cache_mapUserCharacter = hashmap;
        hashmap.put(Long.valueOf(0L), Long.valueOf(0L));
        cache_mapFailUser = new HashMap();
        cache_mapFailUser.put(Long.valueOf(0L), Integer.valueOf(0));
    }
}
