/*
 * Returns the size of the character list as a long under tag 0 and a map of long keys to long
 * sizes under tag 1. writeTo always emits tag 0 but skips tag 1 when the map is null, which is the
 * no-argument constructor's default.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRightListSizeRsp extends JceStruct {
	/**
	 * One-entry Long-to-Long template passed to read for decoding tag 1.
	 */
	public static Map<Long, Long> cache_mapStateListSize;
	public long lCharacterListSize;
	public Map<Long, Long> mapStateListSize;

	static {
		Long l0 = 0L;
		Long l1 = 0L;
		cache_mapStateListSize = new HashMap<>();
		cache_mapStateListSize.put(l0, l1);
	}

	public GetRightListSizeRsp() {
		lCharacterListSize = 0L;
		mapStateListSize = null;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		lCharacterListSize = jceInputStream.read(lCharacterListSize, 0, false);
		mapStateListSize = (Map) jceInputStream.read(cache_mapStateListSize, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(lCharacterListSize, 0);
		if (mapStateListSize != null) {
			jceOutputStream.write(mapStateListSize, 1);
		}
	}

	public GetRightListSizeRsp(long lCharacterListSize, Map<Long, Long> mapStateListSize) {
		this.lCharacterListSize = lCharacterListSize;
		this.mapStateListSize = mapStateListSize;
	}

}
