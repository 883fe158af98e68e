/*
 * Replies to a character-limit query with a map of long keys to long limits under tag 0 and a
 * trace id string under tag 1.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCharacterLimitRsp extends JceStruct {
	/**
	 * Template with a single Long-to-Long entry that read uses to learn the map's key and value
	 * types.
	 */
	public static Map<Long, Long> cache_mapCharacterLimit;
	public Map<Long, Long> mapCharacterLimit;
	public String strTraceId;

	static {
		Long l0 = 0L;
		Long l1 = 0L;
		cache_mapCharacterLimit = new HashMap<>();
		cache_mapCharacterLimit.put(l0, l1);
	}

	public GetCharacterLimitRsp() {
		mapCharacterLimit = null;
		strTraceId = "";
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		mapCharacterLimit = (Map) jceInputStream.read(cache_mapCharacterLimit, 0, false);
		strTraceId = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Both fields are references, so each is written only when non-null; an instance from the
		// no-argument constructor encodes just the empty trace id.
		if (mapCharacterLimit != null) {
			jceOutputStream.write(mapCharacterLimit, 0);
		}
		if (strTraceId != null) {
			jceOutputStream.write(strTraceId, 1);
		}
	}

	public GetCharacterLimitRsp(Map<Long, Long> mapCharacterLimit, String strTraceId) {
		this.mapCharacterLimit = mapCharacterLimit;
		this.strTraceId = strTraceId;
	}

}
